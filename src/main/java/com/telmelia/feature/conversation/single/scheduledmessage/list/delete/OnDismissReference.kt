/*
 * Queues CloseDialog on the view model's channel without suspending, because trySend fails instead
 * of waiting when the channel cannot accept it.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.delete

import unnamed.CloseDialog
import unnamed.DeleteScheduledMessageConfirmationViewModel

class OnDismissReference(private val receiver: DeleteScheduledMessageConfirmationViewModel) : () -> Unit {
    override fun invoke() {
        receiver.channel.trySend(CloseDialog)
    }
}
