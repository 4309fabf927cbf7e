/*
 * Exposes sending the scheduled message as a no-argument click callback.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.send

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.ScheduledMessageConfirmationViewModel

internal class SendConfirmationClickAction(
    private val receiver: ScheduledMessageConfirmationViewModel
): () -> Unit by {
    /**
     * Runs in viewModelScope, so the send outlives the dialog's view.
     */
    receiver.viewModelScope.launch {
        sendScheduledMessage(receiver)
    }
}
