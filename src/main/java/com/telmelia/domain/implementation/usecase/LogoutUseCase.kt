package com.telmelia.domain.implementation.usecase

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.legacy.PostLogoutUseCase
import com.telmelia.identity.auth.AuthLogoutAction
import com.telmelia.identity.auth.OpenPhoneAuth
import com.telmelia.identity.workspace.WorkspaceManager
import kotlinx.coroutines.CancellationException
import result.LogoutFailure
import result.LogoutResult
import result.LogoutSuccess
import unnamed.AppLogger
import unnamed.LogoutParams

/**
 * Logs the user out at the user's request. The sign-out itself (clearing the stored session)
 * runs in [OpenPhoneAuth]; with no stored session there is nothing to log out and the result is
 * [LogoutSuccess]. Once a session is cleared, the post-logout steps ([PostLogoutUseCase], which
 * the auth logout action ran) follow for the current workspace; with none they are skipped.
 */
class LogoutUseCase(
    private val openPhoneAuth: OpenPhoneAuth,
    private val postLogoutUseCase: PostLogoutUseCase,
    private val workspaceManager: WorkspaceManager,
) {
    suspend operator fun invoke(): LogoutResult =
        try {
            openPhoneAuth.logoutFromCurrentWorkspace()?.let { workspaceManager.currentWorkspace() }?.let {
                postLogoutUseCase.invokeWithDefaults(LogoutParams(it, null, AuthLogoutAction.Reason.USER_REQUESTED))
            }
            LogoutSuccess
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logError("LogoutUseCase -> failed", e)
            LogoutFailure(e)
        }
}
