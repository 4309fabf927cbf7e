package teamui

import listitem.ConversationActionViewItem
import unnamed.ConversationId
import unnamed.MemberEntity

/** One-off requests from the team tab's view model to its fragment. */
sealed interface Action

/** Open this conversation. */
data class OpenConversation(val conversationId: ConversationId) : Action

/** Offer these actions on a conversation (the actions sheet). */
data class ShowConversationActions(val actions: List<com.telmelia.feature.conversation.list.ConversationAction>) : Action

/** Tell the user this message. */
data class ErrorMessage(val message: String) : Action

/**
 * The team tab: whether group direct messages are on, the user's own member row, the header
 * items (the user's own row), the team conversations (null until the pager delivers a page) and
 * the members with no conversation yet.
 */
data class ViewState(
    val isGroupDirectMessageEnabled: Boolean,
    val accountParticipant: MemberEntity?,
    val headerItems: List<ConversationActionViewItem>,
    val conversations: List<ConversationActionViewItem>?,
    val membersWithoutConversations: List<ConversationActionViewItem>,
) {
    companion object {
        val initial = ViewState(false, null, emptyList(), null, emptyList())
    }
}
