/*
 * Conversation action naming the conversation and whether it is pinned now.
 */
package unnamed

data class TogglePin(
    val conversationId: String,
    val isCurrentlyPinned: Boolean,
) : ConversationAction3
