/*
 * Waits ten seconds, logs that no messages arrived in that span, then restarts the socket client.
 * Cancelling the coroutine during the wait skips both the log and the restart.
 */
package com.telmelia.network.retrofit.socket

import com.telmelia.common.logger.Logger
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

internal class SocketClientIdleRestart(private val socketClient: SocketClient) {

    suspend operator fun invoke() {
        delay(10.toDuration(DurationUnit.SECONDS))

        Logger.info(
            message = "Socket -> No messages in last 10 seconds, restarting socket",
            parameters = SocketClientIdleLog
        )

        socketClient.restart()
    }
}
