package com.telmelia.logging.logger

import com.telmelia.logging.logger.event.AnalyticsEvent

/**
 * One log entry as a [Destination] receives it; [id] is unique per entry and destination.
 */
data class LogEvent(
    val id: String,
    val errorMessage: String?,
    val throwable: Throwable?,
    val event: AnalyticsEvent,
    val logLevel: LogLevel,
)
