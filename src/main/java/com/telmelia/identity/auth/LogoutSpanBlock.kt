/*
 * Runs a logout in two steps. First comes an optional pre-logout hook from the action, then the
 * provider's logout for the workspace with the given tokens and reason. The hook's error is held
 * back until logout has run. A failed logout, other than cancellation, is logged and yields null.
 */
package com.telmelia.identity.auth

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.AppLogger
import unnamed.AuthTokens
import com.telmelia.logging.context.serviceContextOf
import unnamed.AppException
import unnamed.ErrorLogLambda
import unnamed.logout
import unnamed.Workspace

internal class LogoutSpanBlock(
    private val spanData: AuthTokens?,
    private val launcher: Auth0LogoutAction,
    private val session: Workspace,
    private val reason: AuthLogoutAction.Reason,
) {
    // The logout call runs even when the hook fails; the hook's error is rethrown afterwards
    suspend operator fun invoke(scope: CoroutineScope): AppException? {
        // Any throwable from the hook is captured here, including CancellationException, and
        // rethrown at the end.
        val beforeError = runCatching {
            if (spanData?.refreshToken != null) {
                // Skipped when spanData or its refresh token is null. A null beforeLogout also
                // skips it.
                launcher.beforeLogout?.invoke(launcher.config)
            }
        }.exceptionOrNull()

        val result = runCatching {
            launcher.authProvider.logout(
                user = session,
                session = spanData,
                reason = reason
            )
        }.onFailure { error ->
            when (error) {
                is CancellationException -> {
                    throw error
                }

                else -> {
                    // Logged with the service context of the given scope rather than the current
                    // coroutine.
                    AppLogger.logError("Post Logout failed", error, ErrorLogLambda(serviceContextOf(scope.coroutineContext), error, 1))
                }
            }
        }

        // A hook failure wins even when logout succeeded, and the logout result is then discarded.
        beforeError?.let { throw it }
        // The handler's own report of a failed logout; null when it threw.
        return result.getOrNull()
    }
}
