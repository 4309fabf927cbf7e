/*
 * Records each active call's value under numbered keys roomId0, roomId1 and so on, then tags the
 * event as call flow.
 */
package com.telmelia.domain.implementation.call.usecase

import calls.ActiveCall
import logging.AnalyticsEvent

internal class MultipleActiveCallsLog(
    private val activeCalls: List<ActiveCall>
) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        activeCalls.forEachIndexed { index, call ->
            event["roomId$index"] = call.value
        }
        event.eventName = "CALL_FLOW"
    }
}
