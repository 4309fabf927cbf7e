/*
 * Recomputes two flags from the latest recipients, composer state and message-input status:
 * whether the send button is enabled goes to the component state, and whether the send area is
 * shown goes to the screen state.
 */
package com.telmelia.feature.conversation.start

import com.telmelia.sharedui.components.ComponentState
import kotlinx.coroutines.flow.update
import xo.Allowed
import xo.MessageInput

private class ManageSendMessageButtonEnabledTransform(
    private val viewModel: NewConversationViewModel
) : suspend (List<String>, ComponentState, MessageInput) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(
        p1: List<String>,
        p2: ComponentState,
        p3: MessageInput
    ) {
        val selectedRecipients = p1
        val componentState = p2
        val messageInput = p3

        // Sending needs messaging allowed, at least one recipient and some text or an attachment
        val isEnabled = messageInput is Allowed &&
                selectedRecipients.isNotEmpty() &&
                (componentState.messageText.isNotBlank() || componentState.attachments.isNotEmpty())
        viewModel.componentState.update {
            it.copy(
                isSendMessageEnabled = isEnabled
            )
        }
        // Shown uses isNotEmpty rather than isNotBlank and ignores the input status, so text of
        // only spaces with no recipients shows the area while the button stays disabled.
        viewModel.state.update {
            it.copy(
                isMessageSendShown = selectedRecipients.isNotEmpty() ||
                        componentState.messageText.isNotEmpty() ||
                        componentState.attachments.isNotEmpty()
            )
        }
    }
}
