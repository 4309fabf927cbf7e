/*
 * Pairs a search-matched activity with the conversation it belongs to.
 */
package unnamed

data class SearchConversationResultApiEntity(
    val activity: SearchActivity,
    val conversation: ConversationWithRelations2,
)
