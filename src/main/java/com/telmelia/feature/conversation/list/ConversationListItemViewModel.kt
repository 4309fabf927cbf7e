package com.telmelia.feature.conversation.list

import listitem.ConversationActionViewItem
import unnamed.ConversationEntity
import unnamed.ConversationId

/**
 * A team conversation's row: its name (the stored name, else its participants' numbers) and
 * unread count; a tap opens the conversation, a long press asks for its actions.
 */
class ConversationListItemViewModel(
    val conversation: ConversationEntity,
    val name: String,
    val isSelected: Boolean,
    val isInSelectionMode: Boolean,
    private val onSelect: (ConversationId) -> Unit,
    private val onLongPress: (ConversationEntity) -> Unit,
) : ConversationActionViewItem {
    val id: String get() = conversation.id
    val unreadCount: Int get() = conversation.unreadCount

    fun onClick() = onSelect(ConversationId(conversation.id))

    fun onLongClick() = onLongPress(conversation)
}
