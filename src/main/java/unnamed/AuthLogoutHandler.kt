package unnamed

import com.telmelia.identity.auth.AuthLogoutAction

interface AuthLogoutHandler {
    /**
     * Suspends, so it must be called from a coroutine; returns a nullable AppException.
     */
    suspend fun logout(
        workspace: Workspace,
        tokens: AuthTokens?,
        reason: AuthLogoutAction.Reason,
    ): AppException?
}

/**
 * [AuthLogoutHandler.logout] under the argument names the logout span passes: [user] is the
 * workspace and [session] its tokens.
 */
suspend fun AuthLogoutHandler.logout(
    user: Workspace,
    session: AuthTokens?,
    reason: AuthLogoutAction.Reason,
): AppException? = logout(user, session, reason)
