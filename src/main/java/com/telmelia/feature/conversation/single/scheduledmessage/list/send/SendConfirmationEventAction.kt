/*
 * Exposes a cancel callback that queues a dismiss event on the view model.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.send

import unnamed.ConfirmationViewEvent
import unnamed.ScheduledMessageConfirmationViewModel

internal class SendConfirmationEventAction(
    private val receiver: ScheduledMessageConfirmationViewModel
): () -> Unit by {
    /**
     * trySend never suspends, and its result is ignored.
     */
    receiver.events.trySend(ConfirmationViewEvent.EVENT_DISMISS)
}
