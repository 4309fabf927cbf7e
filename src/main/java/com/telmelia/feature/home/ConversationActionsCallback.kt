/*
 * Turns one conversation into an ordered list of sheet actions and sends that list on the view
 * model's event channel. The read toggle, the done toggle and delete are always added. Rename is
 * added for multi-participant conversations, block for single-participant ones, and pin or unpin
 * only under the unread filter. The list reaches the receiver in the order it is built here.
 */
package com.telmelia.feature.home

import com.telmelia.R
import com.telmelia.feature.conversation.list.HomeConversationAction
import com.telmelia.feature.conversation.list.HomeConversationActionType
import kotlin.jvm.internal.Ref
import unnamed.ConversationEntity

/**
 * Builds the action sheet for one conversation and emits it as an event. unreadFilter is a shared
 * Ref, so its value is read when the sheet opens, not when this callback is created. The stored
 * conversation names its participants' numbers in phoneNumber, comma-separated; it is done while
 * snoozedUntil is set (see toggleResolved).
 */
internal class ConversationActionsCallback(private val viewModel: HomeViewModel, private val unreadFilter: Ref.BooleanRef) : Function1<ConversationEntity, Unit> {
    override fun invoke(conversation: ConversationEntity) {
        val actions = ArrayList<HomeConversationAction>()
        // The title flips on unreadCount: zero offers mark unread, and any other count offers mark
        // read. The icon is the same either way.
        actions.add(HomeConversationAction(
            titleRes = if (conversation.unreadCount == 0) R.string.mark_unread else R.string.mark_read,
            iconRes = R.drawable.ic_mark_unread,
            isDestructive = false,
            conversationId = conversation.id,
            type = HomeConversationActionType.ToggleRead
        ))
        // A null snoozedUntil means the conversation is active, so the action offers moving it to
        // done; any set value offers moving it back to active.
        actions.add(HomeConversationAction(
            titleRes = if (conversation.snoozedUntil == null) R.string.move_to_done else R.string.move_to_active,
            iconRes = R.drawable.ic_mark_done,
            isDestructive = false,
            conversationId = conversation.id,
            type = HomeConversationActionType.ToggleResolved
        ))
        // Group check: a phoneNumber of "a,b" splits into two entries and enables rename, while a
        // single number or a null phoneNumber does not.
        if (participantsOf(conversation).size > 1) {
            actions.add(HomeConversationAction(
                titleRes = R.string.conversation_action_rename,
                iconRes = R.drawable.ic_contact_property_edit,
                isDestructive = false,
                conversationId = conversation.id,
                type = HomeConversationActionType.Rename
            ))
        }
        // Pin or unpin is offered only while unreadFilter is true; pinned is the selected
        // number's stored pin (HomeViewModel.pinnedConversationIds).
        if (this.unreadFilter.element) {
            if (conversation.id in this.viewModel.pinnedConversationIds.value) {
                actions.add(HomeConversationAction(
                    titleRes = R.string.conversation_action_unpin,
                    iconRes = R.drawable.ic_unpin,
                    isDestructive = false,
                    conversationId = conversation.id,
                    type = HomeConversationActionType.UnpinConversation
                ))
            } else {
                actions.add(HomeConversationAction(
                    titleRes = R.string.conversation_action_pin,
                    iconRes = R.drawable.ic_pin,
                    isDestructive = false,
                    conversationId = conversation.id,
                    type = HomeConversationActionType.PinConversation
                ))
            }
        }
        // Block needs exactly one entry. A null phoneNumber yields zero entries, so neither rename
        // nor block is offered, but an empty string still splits into one entry.
        if (participantsOf(conversation).size == 1) {
            actions.add(HomeConversationAction(
                titleRes = R.string.block_sender,
                iconRes = R.drawable.ic_block,
                isDestructive = true,
                conversationId = conversation.id,
                type = HomeConversationActionType.Block
            ))
        }
        actions.add(HomeConversationAction(
            titleRes = R.string.delete_conversation,
            iconRes = R.drawable.ic_delete,
            isDestructive = true,
            conversationId = conversation.id,
            type = HomeConversationActionType.Delete
        ))

        // trySend does not suspend; if the channel cannot take the event, the result is ignored
        // and the event is dropped.
        this.viewModel.events.trySend(ConversationActionsState(items = actions))
    }

    /**
     * Splits on commas without trimming, so "a, b" gives "a" and " b"; only the count of entries
     * is used here.
     */
    private fun participantsOf(conversation: ConversationEntity): List<String> =
        conversation.phoneNumber?.split(",").orEmpty()
}
