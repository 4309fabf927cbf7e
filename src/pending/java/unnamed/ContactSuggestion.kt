package unnamed

/**
 * Suggested contact with its id and an optional display name.
 */
data class ContactSuggestion(
    val id: String,
    val displayName: String?
) {
    /**
     * The text is printed under the name ContactSuggestion1, not the class name, so log searches
     * must use that prefix.
     */
    override fun toString(): String = "ContactSuggestion1(id=$id, displayName=$displayName)"
}
