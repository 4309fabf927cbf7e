/*
 * Handles a failure to observe an incoming call. It logs an error, records a failed performance
 * trace when a trace context was supplied, and then disconnects the connection.
 */
package com.telmelia.feature.call.telecom.connection

import com.telmelia.logging.performance.PerformanceLogger
import errors.Failure
import logging.Logger
import tracing.LogContext

class IncomingCallErrorHandler(
    private val connection: CallConnection,
    private val trace: LogContext?,
) {

    fun handle() {
        Logger.error("OpenPhoneConnection -> Failed to observe incoming call") { "connection=$connection" }
        trace?.let {
            PerformanceLogger.logTrace(
                it,
                Failure(message = "OpenPhoneConnection -> Failed to observe incoming call", cause = null)
            )
        }
        // The disconnect happens whether or not a trace was given.
        connection.onDisconnect()
    }
}
