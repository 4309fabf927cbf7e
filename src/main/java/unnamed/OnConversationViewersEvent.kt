/*
 * Pairs a conversation id and typename with an optional viewers update.
 */
package unnamed

data class OnConversationViewersEvent(
    val __typename: String,
    val conversationId: String,
    val onConversationViewersUpdate: OnConversationViewersUpdate?,
)
