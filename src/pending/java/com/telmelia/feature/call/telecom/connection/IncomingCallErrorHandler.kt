package com.telmelia.feature.call.telecom.connection

import unnamed.ServiceContext
import com.telmelia.logging.performance.PerformanceLogger
import unnamed.Failure
import unnamed.AppLogger

class IncomingCallErrorHandler(
    private val connection: CallConnection,
    private val trace: ServiceContext?,
) {

    fun handle() {
        AppLogger.error("OpenPhoneConnection -> Failed to observe incoming call") { "connection=$connection" }
        // The trace is recorded with a cause-less failure before the connection is disconnected.
        trace?.let {
            PerformanceLogger.logTrace(
                it,
                Failure(message = "OpenPhoneConnection -> Failed to observe incoming call", cause = null)
            )
        }
        connection.onDisconnect()
    }
}
