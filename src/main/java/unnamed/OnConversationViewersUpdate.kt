/*
 * Event that carries the updated set of viewers for a conversation.
 */
package unnamed

data class OnConversationViewersUpdate(
    @JvmField val viewers: ConversationViewers,
)
