/*
 * Holds a contact suggestion's id and optional name parts, printed as ContactSuggestion without
 * the numeric suffix.
 */
package unnamed

/** Represents a contact suggestion. */
data class ContactSuggestion8(
    val id: String,
    val displayName: String?,
    val firstName: String?,
    val lastName: String?,
) {
    override fun toString(): String =
        "ContactSuggestion(id=$id, displayName=$displayName, firstName=$firstName, lastName=$lastName)"
}
