package com.telmelia.feature.conversation.single.scheduledmessage.list.send

import kotlinx.coroutines.launch
import unnamed.SendScheduledMessageConfirmationViewModel
import unnamed.getViewModelScope

/**
 * Each click launches a new coroutine, so repeated clicks are not merged here.
 */
internal class SendConfirmationClickAction(
    private val receiver: SendScheduledMessageConfirmationViewModel
): () -> Unit by {
    receiver.getViewModelScope().launch {
        onSendClick(receiver)
    }
}
