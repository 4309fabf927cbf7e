/*
 * Mirrors an authorization change into the socket client's shared state, then reconnects when
 * authorized or closes the socket with a user-logout reason when not.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.network.retrofit.socket.SocketClient
import kotlinx.coroutines.flow.update

internal fun SocketTokenRefreshManager.handleAuthorizationChange(isAuthorized: Boolean) {
    if (isAuthorized) {
        socketClient.state.update { it.copy(isAuthorized = true) }
        socketClient.reconnect()
    } else {
        socketClient.state.update { it.copy(isAuthorized = false) }
        socketClient.close(SocketClient.CloseReason.USER_LOGOUT)
    }
}
