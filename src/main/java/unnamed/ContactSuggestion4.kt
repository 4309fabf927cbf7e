package unnamed

data class ContactSuggestion4(val id: String, val displayName: String?) {
    /**
     * The text reads ContactSuggestion, and displayName may print as null.
     */
    override fun toString(): String = "ContactSuggestion(id=$id, displayName=$displayName)"
}
