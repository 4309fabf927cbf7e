/*
 * Holds one contact found by a search, with optional display details.
 */
package unnamed

data class SearchResultContact(
    override val id: String,
    val displayName: String?,
    val company: String?,
    val lastCreatedPhoneNumber: String?,
    val sourceIconUrl: String?,
) : ConversationItem2
