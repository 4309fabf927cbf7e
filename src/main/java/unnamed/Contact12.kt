/*
 * Holds a contact's identifier, optional name, picture, company and role fields, and the contact's
 * items as EdgesData.
 */
package unnamed

data class Contact12(
    @JvmField val id: String,
    @JvmField val displayName: String?,
    @JvmField val pictureUrl: String?,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val company: String?,
    @JvmField val role: String?,
    @JvmField val items: EdgesData,
) {
    /**
     * Labels the text form Contact rather than Contact12 and lists every property in declaration
     * order.
     */
    override fun toString(): String =
        "Contact(id=$id, displayName=$displayName, pictureUrl=$pictureUrl, firstName=$firstName, lastName=$lastName, company=$company, role=$role, items=$items)"
}
