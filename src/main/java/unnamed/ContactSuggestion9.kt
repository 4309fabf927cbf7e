/*
 * Value for a contact suggestion: a required id plus optional display and first names, equal only
 * when all three match.
 */
package unnamed

class ContactSuggestion9(
    @JvmField val id: String,
    @JvmField val displayName: String?,
    @JvmField val firstName: String?
) {
    override fun equals(other: Any?) = this === other || (other is ContactSuggestion9 &&
            id == other.id &&
            displayName == other.displayName &&
            firstName == other.firstName
            )

    override fun hashCode() = (id.hashCode() * 31 + (displayName?.hashCode() ?: 0)) * 31 +
            (firstName?.hashCode() ?: 0)

    override fun toString(): String {
        // The printed label is ContactSuggestion, without the 9.
        return "ContactSuggestion(id=$id, displayName=$displayName, firstName=$firstName)"
    }
}
