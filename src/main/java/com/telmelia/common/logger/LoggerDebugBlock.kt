package com.telmelia.common.logger

import com.telmelia.logging.logger.event.AnalyticsEvent

// Default empty block for Logger.debug.
internal object LoggerDebugBlock : (AnalyticsEvent) -> Unit {
    /**
     * Returns Unit without reading the event, so calling it does nothing.
     */
    override fun invoke(p1: AnalyticsEvent) = Unit
}
