/*
 * Restarts the socket. It logs, closes the current socket with the local restart reason and opens
 * a new one. It then launches a staleness check in the client's scope and keeps that job as
 * socketJob.
 */
package com.telmelia.network.ktor.socket

import unnamed.AppLogger
import unnamed.LocalRestartState
import unnamed.SocketLogContextLambda

import kotlinx.coroutines.launch

private class RestartAction(
    private val client: SocketClient
) {

    suspend operator fun invoke() {
        AppLogger.logInfo("SocketClient -> Restarting web socket", null, SocketLogContextLambda(2))
        client.close(LocalRestartState.localRestart)
        client.newWebSocket()

        client.socketJob = client.scope.launch {
            ScheduleRestartAction(client)()
        }
    }
}
