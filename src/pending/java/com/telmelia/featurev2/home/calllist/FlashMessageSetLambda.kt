/*
 * Failure callback that turns any Throwable into an error flash on target. The error itself is not
 * read. Only isEmergency matters: true picks emergencyPrimary, and false picks emergencyFallback.
 */
package com.telmelia.featurev2.home.calllist

import com.telmelia.ui.flashmessage.FlashMessageFactory
import unnamed.FlashMessageTargets
import unnamed.SetBackedTarget
import unnamed.TraceableState

internal class FlashMessageSetLambda(
    private val isEmergency: Boolean,
    private val target: TraceableState,
) {
    suspend operator fun invoke(error: Throwable) {
        @Suppress("UNCHECKED_CAST")
        val stateRecord: SetBackedTarget = if (isEmergency) FlashMessageTargets.emergencyPrimary.value
        else FlashMessageTargets.emergencyFallback.value
        CallListStateProducer.setFlashMessage(
            target,
            FlashMessageFactory.createErrorMessageWithRandomId(stateRecord)
        )
    }
}
