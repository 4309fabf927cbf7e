/*
 * Waits one stale threshold, then checks the socket's health. A healthy socket gets another check
 * launched in the client's scope, which replaces socketJob. An unhealthy one is handed to
 * restartIfNecessary. Each check re-arms itself this way until a check finds the socket unhealthy.
 */
package com.telmelia.network.ktor.socket

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AppLogger
import unnamed.SocketLogContextLambda

internal class ScheduleRestartAction(
    private val client: SocketClient
) {

    suspend operator fun invoke() {
        val threshold = client.staleThreshold
        delay(threshold)

        AppLogger.logDebug("SocketClient -> Checking if socket needs to be restarted.", 2, SocketLogContextLambda(3))

        if (client.isHealthy()) {
            AppLogger.logDebug(
                "SocketClient -> Scheduling restart if needed check in " + threshold + " milliseconds.",
                2,
                SocketLogContextLambda(4)
            )
            client.socketJob = client.scope.launch {
                ScheduleRestartAction(client)()
            }
        } else {
            client.restartIfNecessary()
        }
    }
}
