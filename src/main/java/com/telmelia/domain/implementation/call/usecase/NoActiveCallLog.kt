/*
 * Sets an analytics event's name to the call-flow category; it is used when no call is active.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.logging.logger.event.AnalyticsEvent

internal object NoActiveCallLog : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event.eventName = "CALL_FLOW"
    }
}
