/*
 * Callback that sets the view model's isLoading value to true on every call, with no other effect.
 */
package com.telmelia.feature.conversation.callsummary.details

import unnamed.AiCallSummaryDetailsViewModel

private class SetLoadingTrueOnInvoke(
    private val receiver: AiCallSummaryDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.isLoading.value = true
    }
}
