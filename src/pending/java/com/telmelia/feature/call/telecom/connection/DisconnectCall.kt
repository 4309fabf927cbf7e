/*
 * Ends a call by running the connection's end-call use case with a HangUp command built from the
 * connection's call command.
 */
package com.telmelia.feature.call.telecom.connection

import callactions.HangUp
import com.telmelia.domain.api.usecase.execute

class DisconnectCall(
    private val connection: CallConnection,
) {
    internal suspend fun run() {
        connection.endCallUseCase.execute(
            command = HangUp(connection.callCommand)
        )
    }
}
