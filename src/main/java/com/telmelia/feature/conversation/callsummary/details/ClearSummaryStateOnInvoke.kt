/*
 * Callback that, on each call, sets the view model's summaryState value back to null.
 */
package com.telmelia.feature.conversation.callsummary.details

import unnamed.AiCallSummaryDetailsViewModel

private class ClearSummaryStateOnInvoke(
    private val receiver: AiCallSummaryDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.summaryState.value = null
    }
}
