/*
 * Translates voip call status events into connection state changes. Ringing, dialing and active
 * set the matching state, and hangup and error both terminate the connection. Held, unheld and
 * none are only logged.
 */
package com.telmelia.feature.call.telecom.connection

import logging.Logger
import telephony.VoipCallEvent
import telephony.VoipCallStatus

class VoipStatusHandler(private val connection: CallConnection) {
    suspend fun handle(event: VoipCallEvent) {
        when (event.status) {
            VoipCallStatus.ringing -> connection.setRinging()
            VoipCallStatus.dialing -> connection.setDialing()
            VoipCallStatus.active -> connection.setActive()
            VoipCallStatus.hangup -> connection.terminate()
            VoipCallStatus.error -> connection.terminate()
            // Hold changes do not touch the connection's state here.
            VoipCallStatus.held, VoipCallStatus.unheld, VoipCallStatus.none ->
                Logger.log(2, "OpenPhoneConnection -> Ignoring voip status changed") {
                    "connection=$connection, event=$event"
                }
        }
    }
}
