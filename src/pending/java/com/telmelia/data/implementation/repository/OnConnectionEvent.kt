/*
 * Switches the socket client between logged-in and logged-out by updating the isUserLoggedIn flag
 * in its shared state flow, then restarting or closing the client.
 */
package com.telmelia.data.implementation.repository

import kotlinx.coroutines.flow.update
import unnamed.ConnectionEvent
import unnamed.SockClientCloseReason

private suspend fun SocketTokenRefreshManagerImpl.onConnectionEvent(connectionEvent: ConnectionEvent?) {
    val socketClientContract = socketClient
    // Only null means logout; any non-null event counts as login, whatever it contains.
    if (connectionEvent != null) {
        logInfo { "SocketClient -> Start socket client" }
        socketClientContract.state.update {
            it.copy(
                isUserLoggedIn = true
            )
        }
        socketClientContract.restartIfNecessary()
    } else {
        logInfo { "SocketClient -> Logout socket client" }
        socketClientContract.state.update {
            it.copy(
                isUserLoggedIn = false
            )
        }
        socketClientContract.close(reason = SockClientCloseReason.UserLogout)
    }
}
