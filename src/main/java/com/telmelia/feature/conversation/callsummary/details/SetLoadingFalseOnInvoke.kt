/*
 * Callback that sets the view model's isLoading value to false on every call, with no other
 * effect.
 */
package com.telmelia.feature.conversation.callsummary.details

import unnamed.AiCallSummaryDetailsViewModel

private class SetLoadingFalseOnInvoke(
    private val receiver: AiCallSummaryDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.isLoading.value = false
    }
}
