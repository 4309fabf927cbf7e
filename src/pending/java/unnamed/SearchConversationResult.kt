/*
 * Pairs an Activity2 with a Conversation3 as one search result.
 */
package unnamed

data class SearchConversationResult(
    val activity: Activity2,
    val conversation: Conversation3,
)
