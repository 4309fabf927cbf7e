/*
 * Wraps the dialog's onCancelClick as a no-argument callback that can be passed as a click
 * handler.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.delete

class OnCancelClickReference(private val receiver: DeleteScheduledMessageConfirmationDialog) : () -> Unit {
    override fun invoke() {
        receiver.onCancelClick()
    }
}
