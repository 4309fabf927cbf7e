/*
 * Puts three Boolean values on an analytics event as "true" or "false" string attributes: the
 * given shouldCreateNewSocket flag, then the connection state's two socket flags, which are read
 * when the event is filled rather than at construction.
 */
package com.telmelia.network.retrofit.socket

import connection.ConnectionState
import logging.AnalyticsEvent

internal class SocketClientRestartStateLog(
    private val shouldCreateNewSocket: Boolean,
    private val connectionState: ConnectionState
) : (AnalyticsEvent) -> Unit {
    override fun invoke(parameters: AnalyticsEvent) {
        parameters.attribute("shouldCreateNewSocket", shouldCreateNewSocket.toString())
        parameters.attribute("shouldMaintainSocketConnection", connectionState.shouldMaintainSocketConnection.toString())
        parameters.attribute("hasSocketConnection", connectionState.hasSocketConnection.toString())
    }
}
