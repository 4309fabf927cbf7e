/*
 * Logs one error listing the calls whose isOnHold is false; an empty list, or one where every call
 * is held, logs nothing.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.models.call.PhoneCall
import unnamed.AppLogger

private suspend fun logCallsNotOnHold(calls: List<PhoneCall>) {
    val notOnHoldCalls = calls.filter { !it.isOnHold }
    if (notOnHoldCalls.isNotEmpty()) {
        AppLogger.logError("ObserveAdditionalCallsUseCase -> Found calls that are not on hold") {
            notOnHoldCalls
        }
    }
}
