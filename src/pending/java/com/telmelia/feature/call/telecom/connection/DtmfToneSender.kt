/*
 * Sends one DTMF tone through the connection's DTMF use case, turning the tone character into a
 * one-character string for the command.
 */
package com.telmelia.feature.call.telecom.connection

import com.telmelia.domain.api.usecase.execute
import dtmf.SendDtmf

class DtmfToneSender(
    private val connection: CallConnection,
    private val tone: Char,
) {

    internal suspend fun run() {
        connection.dtmfUseCase.execute(
            command = SendDtmf(connection.callCommand, tone.toString())
        )
    }
}
