package com.telmelia.feature.team

import listitem.ConversationActionViewItem
import unnamed.PhoneNumberValue
import unnamed.PresenceEntity

/**
 * A team member's row: their name and presence; a tap starts a conversation with their number
 * through [onStartConversation].
 */
class TeamMemberItemViewModel(
    val name: String,
    val phoneNumber: PhoneNumberValue,
    val presence: PresenceEntity?,
    private val onStartConversation: (PhoneNumberValue) -> Unit,
) : ConversationActionViewItem {
    fun onClick() = onStartConversation(phoneNumber)
}
