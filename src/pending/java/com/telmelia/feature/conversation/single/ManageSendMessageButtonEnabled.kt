/*
 * Decides whether the send button is enabled from the compose text, attachments, attachment state,
 * conversation access and subscription, then writes the result into the send-message view state.
 */
package com.telmelia.feature.conversation.single

import attachments.Allowed
import attachments.AttachmentState
import com.telmelia.sharedui.components.ComponentState
import conversations.ContactResult
import kotlinx.coroutines.flow.update
import subscription.SubscriptionDetailsState

internal fun ConversationViewModel.manageSendMessageButtonEnabled(
    subscriptionDetailsState: SubscriptionDetailsState,
    sendMessageViewState: ComponentState,
    conversation: ContactResult,
    attachment: AttachmentState?,
) {
    val noMessage = sendMessageViewState.name.isEmpty() && sendMessageViewState.avatarViewState.isEmpty()
    val hasInvalidAttachment = attachment !is Allowed && attachment != null
    // Example: name "hi", null attachment, conversation not open to all members and no Ultra Inbox
    // subscription gives false, and either flag being true gives true. A non-null attachment that
    // is not Allowed disables sending whatever the text.
    val sendButtonEnabled = if (hasInvalidAttachment || noMessage) false
    else {
        (conversation.isOpenToAllMembers && !noMessage) || (subscriptionDetailsState.workspaceFlags.hasUltraInboxSubscription && !noMessage)
    }
    _sendMessageViewState.update { it.copy(sendButtonEnabled = sendButtonEnabled) }
}
