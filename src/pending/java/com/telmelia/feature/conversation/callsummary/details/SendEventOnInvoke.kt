/*
 * Close callback that offers a CloseEvent to the view model's events through trySend, which
 * returns without suspending.
 */
package com.telmelia.feature.conversation.callsummary.details

import unnamed.AiCallSummaryDetailsViewModel
import unnamed.CloseEvent

private class SendEventOnInvoke(
    private val receiver: AiCallSummaryDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.events.trySend(CloseEvent)
    }
}
