package unnamed

/**
 * Holds an id and an optional display name, printed as ContactSuggestion.
 */
data class ContactSuggestion4(@JvmField val id: String, @JvmField val displayName: String?) {
    override fun toString(): String = "ContactSuggestion(id=$id, displayName=$displayName)"
}
