package com.telmelia.network.ktor.socket

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import unnamed.ListWithMapper

/**
 * SocketClient's state. [session] is set once the handshake succeeds and cleared on failure;
 * [isConnected] stays true once a connection was made; [isPaused] stops restarts; [restartQueued]
 * marks a restart waiting to run, which resuming the socket clears.
 */
data class SocketState(
    val session: DefaultClientWebSocketSession?,
    val isConnected: Boolean,
    val isPaused: Boolean,
    val listeners: Set<ListWithMapper>,
    val restartQueued: Boolean = false,
)
