/*
 * Logs the throwable with a fixed failure message and neither emits to the collector nor rethrows,
 * so the error stops here.
 */
package com.telmelia.feature.conversation.start

import unnamed.AppLogger
import unnamed.BusinessHours
import kotlinx.coroutines.flow.FlowCollector

private class LoadSelectedPhoneNumberErrorHandler : suspend (FlowCollector<BusinessHours>, Throwable) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(p1: FlowCollector<BusinessHours>, p2: Throwable) {
        AppLogger.error("Failure loading account", p2)
    }
}
