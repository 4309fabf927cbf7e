/*
 * Refreshes the current workspace's tokens under the shared mutex. The access token is read before
 * locking, then tokens are reloaded inside the lock, which leads to failing, reusing tokens
 * another caller just refreshed, or calling the refresh API and storing the result. Afterwards the
 * outcome becomes the new tokens or null, and an unrecoverable failure logs the workspace out.
 */
package com.telmelia.identity.auth

import com.telmelia.identity.auth.AuthLogoutAction.Reason
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.sync.withLock
import unnamed.AuthSuccess
import unnamed.AuthTokens
import unnamed.FailureResult
import unnamed.Logger

internal class OpenPhoneAuthRefreshTokenSpan(private val auth: OpenPhoneAuth) {

    suspend operator fun invoke(): AuthTokens? {
        val workspaceManager = auth.workspaceManager
        val workspace = workspaceManager.getCurrentWorkspace()
        if (workspace == null) {
            Logger.logWarningWithDefaults("Unable to refresh token - no workspace", props = { emptyMap() })
            return null
        }

        // Read before locking; if the value differs once the lock is held, another caller
        // refreshed in between. A null value here always falls through to a real refresh.
        val accessTokenBefore = workspaceManager.loadAuthTokens(workspace.workspaceId)?.accessToken

        val result = auth.mutex.withLock {
            val authTokensAfter = workspaceManager.loadAuthTokens(workspace.workspaceId)
            val refreshToken = authTokensAfter?.refreshToken
            val accessTokenAfter = authTokensAfter?.accessToken

            // Missing tokens or a missing refresh token fail without any network call.
            if (authTokensAfter == null || refreshToken == null) {
                FailureResult(Exception("No refresh token found"))
            } else if (accessTokenBefore != null && accessTokenAfter != accessTokenBefore) {
                // Another caller already refreshed the tokens while this one waited for the lock.
                AuthSuccess(workspace, authTokensAfter)
            } else {
                auth.api.refresh(workspace, refreshToken).also { refreshResult ->
                    if (refreshResult is AuthSuccess) {
                        // Stored while the lock is still held, so the next waiter sees a changed
                        // access token and skips its own refresh.
                        workspaceManager.updateAuthTokens(workspace.workspaceId, refreshResult.authTokens, true)
                    }
                }
            }
        }

        return when (result) {
            is AuthSuccess -> {
                result.authTokens
            }

            is FailureResult -> {
                val isRecoverable = result.isRecoverable
                Logger.logWithDefaults(
                    level = if (isRecoverable) {
                        LogLevel.WARNING
                    } else {
                        LogLevel.ERROR
                    },
                    message = "Refresh token failed: ${result.cause}",
                    cause = result.cause,
                    isNetworkError = true,
                    props = {
                        mapOf(
                            "workspaceId" to workspace.workspaceId,
                            "cause" to result.cause
                        )
                    }
                )
                // Recoverable failures leave the workspace signed in; only unrecoverable ones log
                // it out, and both return null.
                if (!isRecoverable) {
                    auth.logout(workspace, Reason.REFRESH_TOKEN_FAILED)
                }
                return null
            }
        }
    }

}
