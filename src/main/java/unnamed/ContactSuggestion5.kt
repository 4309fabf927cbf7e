package unnamed

data class ContactSuggestion5(
    val id: String,
    val displayName: String?,
    val firstName: String?,
    val lastName: String?,
    val initials: String?
) {
    /**
     * Printed under the label ContactSuggestion; any missing name field prints as null.
     */
    override fun toString(): String =
        "ContactSuggestion(id=$id, displayName=$displayName, firstName=$firstName, " +
            "lastName=$lastName, initials=$initials)"
}
