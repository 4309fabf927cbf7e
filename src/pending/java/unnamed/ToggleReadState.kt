/*
 * Names a conversation and records whether it is currently unread.
 */
package unnamed

data class ToggleReadState(
    val conversationId: String,
    val isCurrentlyUnread: Boolean,
) : ConversationAction3
