/*
 * Handles an unauthorized socket event by logging it, then refreshing tokens through the auth
 * repository inside a performance-measured action named refreshTokens. A success or error outcome
 * is logged, and the repository's result is the measured block's value.
 */
package com.telmelia.data.implementation.repository

import bo.RequestContext
import com.telmelia.common.logger.Logger
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.network.api.model.response.auth.SocketAuthTokenUpdate
import xn.ErrorResult
import xn.SuccessResult

internal suspend fun SocketTokenRefreshManager.refreshTokenWhenUnauthorizedEventReceived(update: SocketAuthTokenUpdate): Any? {
    Logger.info("TokenExpired event received. Trying to refresh the token.") {
        setName("REFRESH_TOKEN")
        put("where", "SocketTokenRefreshManager")
    }
    return PerformanceMonitor.measureAction(RequestContext("refreshTokens")) {
        val result = authRepository.refresh(it)
        if (result is SuccessResult<*>) {
            Logger.info("Refreshing token: succeeded") {
                setName("REFRESH_TOKEN")
                put("where", "SocketTokenRefreshManager")
            }
            // Only a successful refresh resumes the socket; an error result is just logged and
            // passed back, and nothing here retries the refresh.
            socketClient.resumeAfterTokenRefresh()
        }
        if (result is ErrorResult<*>) {
            Logger.info("Refreshing token: failed") {
                setName("REFRESH_TOKEN")
                put("where", "SocketTokenRefreshManager")
            }
        }
        result
    }
}
