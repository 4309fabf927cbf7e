/*
 * Runs the legacy token refresh for a session and turns failures into a RefreshFailure value
 * instead of throwing. Cancellation is rethrown so that it still propagates. Every other failure
 * is logged with the coroutine's log context before the RefreshFailure is returned.
 */
package com.telmelia.identity.auth

import authmodel.RefreshFailure
import authmodel.RefreshLogMessage
import com.telmelia.logging.context.context
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import logging.Logger
import session.UserSession
import token.RefreshToken

class LegacyRefreshTokenInvocation(
    private val action: LegacyRefreshTokenAction,
    private val userSession: UserSession,
    private val refreshToken: RefreshToken
) {
    /**
     * The result is either whatever refreshToken returned or a RefreshFailure, so callers must
     * check its type.
     */
    suspend operator fun invoke(): Any {
        return runCatching {
            action.refreshToken(
                userSession,
                refreshToken
            )
        }.fold(
            onSuccess = { it },
            onFailure = { cause ->
                if (cause is CancellationException) throw cause
                currentCoroutineContext().context().let { logCtx ->
                    if (cause is IOException) {
                        // IOExceptions are logged as errors, with 2 in the log message and the
                        // second RefreshFailure flag set to true.
                        Logger.e("Universal refresh token failed", cause, RefreshLogMessage(logCtx, cause, 2))
                        RefreshFailure(false, true, cause)
                    } else {
                        // Any other failure is logged as a warning, with 3 in the log message and
                        // that flag set to false.
                        Logger.w("Universal refresh token failed", cause, RefreshLogMessage(logCtx, cause, 3))
                        RefreshFailure(false, false, cause)
                    }
                }
            }
        )
    }
}
