/*
 * Forwards token loading, login, logout and token refresh to the auth store, each inside a tracing
 * span. Loading, login and refresh share one mutex, so only one of them reaches the store at a
 * time. Logout calls the store without that lock, and logging out of the current workspace goes
 * through the same logout path.
 */
package com.telmelia.identity.auth

import com.telmelia.auth.PostLogoutHandler
import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.opentelemetry.api.withSpan
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AuthResult
import unnamed.AuthTokens
import unnamed.Workspace

// Login, logout and token refresh operations, each one traced in its own span
class OpenPhoneAuth(
    val workspaceManager: WorkspaceManager,
    val settings: SettingsAction,
    val authStore: AuthStore,
    val postLogoutHandler: PostLogoutHandler,
) {
    /**
     * This coroutine Mutex is not reentrant, so a call that already holds it must not call another
     * locked method here.
     */
    val mutex = Mutex()

    suspend fun loadAuthTokens(): AuthTokens? = withSpan("OpenPhoneAuth_loadAuthTokens") {
        mutex.withLock { authStore.loadAuthTokens() }
    }

    suspend fun login(
        loginFlow: AuthLoginAction.LoginFlow,
    ): AuthResult = withSpan("OpenPhoneAuth_login") {
        mutex.withLock { authStore.login(loginFlow) }
    }

    suspend fun logout(
        workspace: Workspace,
        reason: AuthLogoutAction.Reason
    ) {
        withSpan("OpenPhoneAuth_logout") {
            authStore.logout(workspace, reason)
        }
    }

    /**
     * Returns null when there is no current workspace, so callers can tell that no logout
     * happened. Otherwise it returns Unit after logout finishes.
     */
    suspend fun logoutFromCurrentWorkspace(): Unit? {
        val currentWorkspace = workspaceManager.currentWorkspace() ?: return null
        logout(currentWorkspace, AuthLogoutAction.Reason.USER_REQUESTED)
        return Unit
    }

    /**
     * Holding the lock keeps a refresh from overlapping a load or login on the store.
     */
    suspend fun refreshToken(): AuthTokens? = withSpan("OpenPhoneAuth_refreshToken") {
        mutex.withLock { authStore.refreshToken() }
    }
}
