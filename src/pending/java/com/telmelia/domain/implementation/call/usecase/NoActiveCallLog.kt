package com.telmelia.domain.implementation.call.usecase

import logging.AnalyticsEvent

/**
 * Sets only the event name and adds no call keys.
 */
internal object NoActiveCallLog : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event.eventName = "CALL_FLOW"
    }
}
