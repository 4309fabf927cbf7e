/*
 * Callback that, on each call, sets the view model's errorState value to null.
 */
package com.telmelia.feature.conversation.callsummary.details

import unnamed.AiCallSummaryDetailsViewModel

internal class ClearErrorStateOnInvoke(
    private val receiver: AiCallSummaryDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.errorState.value = null
    }
}
