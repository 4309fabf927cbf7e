/*
 * Writes one diagnostic log entry for a call stats event, keyed by the session's call id. A Poor
 * connection quality raises the level to WARNING; every other quality logs at INFO.
 */
package com.telmelia.voice.diagnostics

import com.telmelia.logging.logger.LogLevel
import unnamed.AppLogger
import unnamed.CallSession
import unnamed.CallStatsEvent

class CallStatsEventLogger(
    private val statsManager: CallStatsManager,
    private val session: CallSession,
    private val event: CallStatsEvent
) {
    /**
     * `with(event.stats)` makes the unqualified names below read fields of the event's stats.
     */
    fun log() = with(event.stats) {
        val logLevel =
            when (connectionQuality) {
                ConnectionQuality.Poor -> LogLevel.WARNING
                else -> LogLevel.INFO
            }

        AppLogger.log("CallDiagnostic - call stats event", level = logLevel) {
            mapOf(
                "Call id" to session.callId,
                "Connection status" to connectionStatusLabel,
                "Quality" to connectionQuality,
                "Level" to signalLevel,
                "Jitter/RTT" to "$jitter ms / $rtt ms",
                "Packets lost/sent/received" to
                    "$packetsLost/$packetsSent/$packetsReceived",
                "In/out audio level" to
                    "$inAudioLevel/$outAudioLevel"
            )
        }
    }
}
