package unnamed

data class Contact12(
    val id: String,
    val displayName: String?,
    val pictureUrl: String?,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val role: String?,
    val items: StableList<ContactItem>,
) {
    /**
     * Prints the name Contact rather than Contact12, listing every field in declaration order.
     */
    override fun toString(): String =
        "Contact(id=$id, displayName=$displayName, pictureUrl=$pictureUrl, firstName=$firstName, lastName=$lastName, company=$company, role=$role, items=$items)"
}
