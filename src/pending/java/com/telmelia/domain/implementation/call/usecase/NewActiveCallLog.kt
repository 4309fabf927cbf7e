/*
 * Fills an analytics event with one call's details through the shared call logger, under the
 * call-flow name.
 */
package com.telmelia.domain.implementation.call.usecase

import calllogging.CallEventLogger
import calls.ActiveCall
import logging.AnalyticsEvent

internal class NewActiveCallLog(
    private val call: ActiveCall
) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        CallEventLogger.addCallDetails(call, event, "CALL_FLOW")
    }
}
