/*
 * Holds a contact's display, name, company and access data. The creator is required, while the
 * source may be null.
 */
package unnamed

data class ContactInfo(
    val id: String,
    val avatarUrl: String?,
    val initials: String?,
    val displayName: String?,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val role: String?,
    val creator: ContactCreator,
    val access: String,
    val source: ContactSource?,
    val isReadOnly: Boolean,
) {

    /**
     * Prints every field under the label "Contact", with nullable fields showing as "null".
     */
    override fun toString(): String {
        return "Contact(id=$id, avatarUrl=$avatarUrl, initials=$initials, displayName=$displayName" +
            ", firstName=$firstName, lastName=$lastName, company=$company, role=$role, creator=$creator" +
            ", access=$access, source=$source, isReadOnly=$isReadOnly)"
    }
}
