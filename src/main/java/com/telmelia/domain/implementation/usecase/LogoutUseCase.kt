package com.telmelia.domain.implementation.usecase

import com.telmelia.identity.auth.AuthLogoutAction
import com.telmelia.identity.auth.OpenPhoneAuth
import kotlinx.coroutines.CancellationException
import result.LogoutFailure
import result.LogoutResult
import result.LogoutSuccess
import unnamed.AppLogger

/**
 * Logs the user out at the user's request. The logout runs in [OpenPhoneAuth]: the current
 * workspace's universal logout and post-logout work, then the stored session cleared; a session
 * without a current workspace is only cleared. With no stored session there is nothing to log out
 * and the result is [LogoutSuccess].
 */
class LogoutUseCase(
    private val openPhoneAuth: OpenPhoneAuth,
) {
    suspend operator fun invoke(): LogoutResult =
        try {
            openPhoneAuth.logoutFromCurrentWorkspace()
                ?: openPhoneAuth.authStore.clearSession(AuthLogoutAction.Reason.USER_REQUESTED)
            LogoutSuccess
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logError("LogoutUseCase -> failed", e)
            LogoutFailure(e)
        }
}
