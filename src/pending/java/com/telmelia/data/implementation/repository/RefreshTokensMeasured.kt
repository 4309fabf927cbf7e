/*
 * Refreshes the authentication session by reading the stored refresh token through a measured
 * flow, calling the remote refresh endpoint through a measured action, then saving the returned
 * tokens and mapping the response to an AuthSession. Each measured step gets a child
 * RequestContext named after the work it measures. With no stored token, the remote call is
 * skipped.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.common.logger.Logger
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.storage.android.datasource.AuthenticationLocalDataSourceImpl
import entity.AuthSessionEntity
import kotlinx.coroutines.flow.first
import mapper.AuthMapper
import repositories.AuthenticationTokenRepositoryImpl
import request.RequestContext
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import session.AuthSession

internal suspend fun AuthenticationTokenRepositoryImpl.refreshTokensMeasured(parentContext: RequestContext): ApiResult<AuthSession> {
    val localDataSource = localDataSource as AuthenticationLocalDataSourceImpl

    val refreshToken = PerformanceMonitor.measureFlow(
        context = RequestContext(parentContext, "AuthenticationLocalDataSource_refreshToken"),
        flow = refreshTokenMeasureFlow(localDataSource),
    ).first()

    // A missing token ends the refresh early with the no_refresh_token error message and no
    // exception.
    if (refreshToken == null) {
        Logger.info(message = "REFRESH_TOKEN There is no refresh token.", block = RefreshTokensInfoBlock)

        return ErrorResult(
            exception = null,
            message = "no_refresh_token",
        )
    }

    val baseUrl = apiEnvironment.baseUrl()
    // This label also names the measurement; baseUrl is joined with no separator, so refresh
    // follows directly after its last character.
    val refreshRequest = "POST ${baseUrl}refresh"
    val action = refreshTokenRemoteAction(apiEnvironment, refreshToken)

    val refreshResult = PerformanceMonitor.measureAction(RequestContext(parentContext, refreshRequest), action)

    // A failed remote call returns its ErrorResult unchanged, and nothing is saved.
    return when (refreshResult) {
        is ErrorResult -> refreshResult

        is SuccessResult -> {
            val authResponse = refreshResult.value
            val authSessionEntity = AuthSessionEntity(
                idToken = authResponse.idToken,
                refreshToken = authResponse.refreshToken,
                accessToken = authResponse.accessToken,
                tokenType = authResponse.tokenType,
            )

            // Store the new tokens before handing the mapped session back.
            localDataSource.saveTokens(parentContext, authSessionEntity)

            // The session is mapped from the raw response, not from the saved entity.
            SuccessResult(
                value = AuthMapper.toAuthSession(authResponse),
            )
        }
    }
}
