package unnamed

import com.telmelia.identity.auth.AuthLogoutAction

interface AuthLogoutHandler {
    /**
     * Suspends, so it must be called from a coroutine; returns a nullable AppException.
     */
    suspend fun logout(
        workspace: Workspace,
        tokens: AuthTokens,
        reason: AuthLogoutAction.Reason,
    ): AppException?
}
