/*
 * Handles an expired-token event by refreshing tokens through authManager inside a measured
 * "refreshTokens" action, and notifies the socket client only when new tokens come back.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.performance.measureAction

private suspend fun SocketTokenRefreshManagerImpl.refreshTokenWhenUnauthorized(): Any {
    logWarning { "SocketTokenRefreshManager -> TokenExpired event received. Trying to refresh the token." }
    return measureAction("refreshTokens") {
        val tokens = authManager.refreshToken()
        if (tokens != null) {
            logInfo { "SocketTokenRefreshManager -> Refreshing token succeeded" }
            logInfo { "SocketClient -> Refresh token for socket client" }
            socketClient.onTokenChanged()
            tokens
        } else {
            logWarning { "SocketTokenRefreshManager -> Refreshing token failed" }
            // A failed refresh yields Unit rather than null, so callers must type-check the Any
            // result instead of null-checking it.
            Unit
        }
    }
}
