package com.telmelia.common.logger

import logevent.AnalyticsEvent

// Default empty block for Logger.error.
internal object LoggerErrorBlock1 : (AnalyticsEvent) -> Unit {
    /**
     * Returns Unit without reading the event, so calling it does nothing.
     */
    override fun invoke(p1: AnalyticsEvent) = Unit
}
