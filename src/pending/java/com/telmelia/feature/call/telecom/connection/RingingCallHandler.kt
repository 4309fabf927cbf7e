/*
 * Maps an observed call state onto the connection. Idle is ignored. A ringing call logs the trace,
 * if one was supplied, and marks the connection ringing. A disconnected state terminates the
 * connection, and an ongoing voip connection is only logged as unexpected.
 */
package com.telmelia.feature.call.telecom.connection

import com.telmelia.feature.call.voip.TwilioVoipConnection
import com.telmelia.logging.performance.PerformanceLogger
import incoming.CallState
import incoming.Disconnected
import incoming.Idle
import incoming.RingingCall
import logging.Logger
import tracing.LogContext

class RingingCallHandler(
    private val connection: CallConnection,
    private val trace: LogContext?,
) {
    suspend fun handle(call: CallState) {
        when (call) {
            is Idle -> Unit

            is RingingCall -> {
                trace?.let {
                    PerformanceLogger.logTrace(it)
                }
                connection.setRinging()
            }

            is Disconnected -> connection.terminate()

            is TwilioVoipConnection -> {
                // Nothing is changed on the connection here, so it keeps whatever state it already
                // had.
                Logger.error("OpenPhoneConnection -> Unexpected ongoing voip connection") {
                    "connection=$connection"
                }
            }
        }
    }
}
