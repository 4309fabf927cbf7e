package com.telmelia.network.retrofit.socket

import unnamed.ConnectionState
import com.telmelia.logging.logger.event.AnalyticsEvent

/**
 * Records the restart decision and both connection flags as "true"/"false" strings; unlike the
 * other log objects, it sets no tag.
 */
internal class SocketClientRestartStateLog(
    private val shouldCreateNewSocket: Boolean,
    private val connectionState: ConnectionState
) : (AnalyticsEvent) -> Unit {
    override fun invoke(parameters: AnalyticsEvent) {
        parameters.put("shouldCreateNewSocket", shouldCreateNewSocket.toString())
        parameters.put("shouldMaintainSocketConnection", connectionState.shouldMaintainSocketConnection.toString())
        parameters.put("hasSocketConnection", connectionState.hasSocketConnection.toString())
    }
}
