package unnamed

data class ContactSettingsEntity2(val id: String,
                                  val orgId: String?,
                                  val userId: String?,
                                  val updatedAt: String?,
                                  val createdAt: String?,
                                  val meta: String?,
                                  val suggestionsEnabled: Boolean?) {
    /**
     * The printed name omits the trailing 2, so log output reads ContactSettingsEntity; every
     * constructor field is still listed.
     */
    override fun toString(): String {
        return "ContactSettingsEntity(id=$id, orgId=$orgId, userId=$userId, updatedAt=$updatedAt, " +
                "createdAt=$createdAt, meta=$meta, suggestionsEnabled=$suggestionsEnabled)"
    }
}
