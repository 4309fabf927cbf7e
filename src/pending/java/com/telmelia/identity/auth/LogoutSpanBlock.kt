package com.telmelia.identity.auth

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.AppLogger
import unnamed.AuthTokens
import unnamed.SwitchLambda2
import unnamed.Workspace

private class LogoutSpanBlock(
    private val spanData: AuthTokens?,
    private val launcher: Auth0LogoutAction,
    private val session: Workspace,
    private val reason: AuthLogoutAction.Reason,
) {
    // The logout call runs even when the hook fails; the hook's error is rethrown afterwards
    suspend operator fun invoke(scope: CoroutineScope) {
        val beforeError = runCatching {
            // A null spanData or a null refresh token skips the hook entirely.
            if (spanData?.refreshToken != null) {
                launcher.beforeLogout?.invoke(launcher.config)
            }
        }.exceptionOrNull()

        runCatching {
            launcher.authProvider.logout(
                user = session,
                session = spanData,
                reason = reason
            )
        }.onFailure { error ->
            when (error) {
                is CancellationException -> {
                    // Cancellation from the logout call propagates at once, so any stored hook
                    // error is then dropped.
                    throw error
                }

                else -> {
                    AppLogger.logError("Post Logout failed", error, SwitchLambda2(3, scope, error))
                }
            }
        }

        // Provider failures are only logged; the hook error alone reaches the caller.
        beforeError?.let { throw it }
    }
}
