/*
 * Holds a suggested contact's id with optional display name and initials, printed as
 * ContactSuggestion.
 */
package unnamed

data class ContactSuggestionData(val id: String, val displayName: String?, val initials: String?) {

    override fun toString(): String =
        "ContactSuggestion(id=$id, displayName=$displayName, initials=$initials)"
}
