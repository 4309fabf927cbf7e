/*
 * Serializable conversation search result: matching ids, total, took, the query, and optionally
 * partial conversations.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchConversationResponse(
    val conversationIds: List<String>,
    val total: Int,
    val took: Int,
    val query: SearchConversationQuery,
    val conversations: List<PartialConversation>? = null,
)
