/*
 * Holds one contact-settings record in which every field except id may be null. The JvmField
 * annotations expose the properties to Java as plain fields.
 */
package unnamed

data class ContactSettingsEntity2(val id: String,
                                  @JvmField
                                  val orgId: String?,
                                  @JvmField
                                  val userId: String?,
                                  @JvmField
                                  val updatedAt: String?,
                                  @JvmField
                                  val createdAt: String?,
                                  @JvmField
                                  val meta: String?,
                                  @JvmField
                                  val suggestionsEnabled: Boolean?) {
    /**
     * Replaces only the generated toString and prints the label ContactSettingsEntity; equals,
     * hashCode and copy stay generated.
     */
    override fun toString(): String {
        return "ContactSettingsEntity(id=$id, orgId=$orgId, userId=$userId, updatedAt=$updatedAt, " +
                "createdAt=$createdAt, meta=$meta, suggestionsEnabled=$suggestionsEnabled)"
    }
}
