package com.telmelia.identity.auth

import auth.AuthSessionEntity
import com.telmelia.auth.PostLogoutHandler
import com.telmelia.identity.workspace.AuthTokens
import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.identity.workspace.crypto.EncryptedString
import com.telmelia.identity.workspace.crypto.decrypt
import com.telmelia.network.LoginApiService
import com.telmelia.network.data.RefreshTokenRequest
import com.telmelia.opentelemetry.api.withSpan
import com.telmelia.storage.android.datasource.AuthenticationLocalDataSourceImpl
import io.ktor.client.plugins.auth.AuthConfig
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.AuthResult
import unnamed.AuthSuccess
import unnamed.AuthTokens
import unnamed.RequestContext
import unnamed.StringCharSequence
import unnamed.Workspace

// Login, logout and token refresh operations, each one traced in its own span
/**
 * The session is the one the sign-in saved in [authStore] (the auth DataStore); a refresh goes to
 * the sign-in service's `refresh` call ([api]) and saves the new tokens there.
 */
class OpenPhoneAuth(
    val authStore: AuthenticationLocalDataSourceImpl,
    val api: LoginApiService,
    /** The universal login (the hosted sign-in page) that [login] runs. */
    val settings: Auth0LoginAction? = null,
    /** The signed-in workspaces: a sign-in saves its workspace and tokens there, a logout removes it. */
    val workspaceManager: WorkspaceManager,
    /** The universal logout and the post-logout work that a workspace's logout runs. */
    val tokenStore: PostLogoutHandler,
) : AuthManager {
    /**
     * Serializes token loading, login and refresh so only one runs at a time; logout does not take
     * it. The kotlinx Mutex is not reentrant, so calling one of these from inside another would
     * suspend forever.
     */
    val mutex = Mutex()

    override fun getAccessToken(): Flow<EncryptedString?> =
        authStore.accessToken(RequestContext("OpenPhoneAuth_getAccessToken"))
            .map { token -> token?.let { StringCharSequence.instance.encrypt(it) } }

    /** Every request sends the stored access token; a 401 refreshes it and the request is retried. */
    override fun installAuthPlugin(config: AuthConfig) {
        config.providers.add(IdentityKtorAuthProvider(this) { true })
    }

    override fun isAuthenticated(): Flow<Boolean> = authStore.hasCredentials()

    /** There is one stored session, so the workspace does not choose the tokens. */
    override suspend fun refreshToken(workspaceId: String): AuthTokens? = refreshToken()

    suspend fun loadAuthTokens(): AuthTokens? = withSpan("OpenPhoneAuth_loadAuthTokens") {
        mutex.withLock {
            authStore.session(RequestContext("OpenPhoneAuth_loadAuthTokens"))
                ?.let { AuthTokens(it.accessToken, it.refreshToken) }
        }
    }

    /**
     * Signs in through the hosted sign-in page ([settings]) with [flow]'s connection. Only a
     * successful sign-in is kept: its tokens become the stored session, and the sign-in state
     * follows it to signed in. The page's session carries no id token, so none is stored.
     */
    suspend fun login(flow: AuthLoginAction.LoginFlow): AuthResult = withSpan("OpenPhoneAuth_login") {
        val result = checkNotNull(settings) { "No universal login in this graph" }.invoke(flow) as AuthResult
        if (result is AuthSuccess) {
            workspaceManager.saveWorkspace(result.workspace, result.authTokens, true)
            mutex.withLock {
                authStore.saveTokens(
                    RequestContext("OpenPhoneAuth_login"),
                    AuthSessionEntity(
                        uid = result.workspace.userId,
                        accessToken = result.authTokens.accessToken.decrypt().orEmpty(),
                        idToken = "",
                        refreshToken = result.authTokens.refreshToken?.decrypt(),
                    ),
                )
            }
        }
        result
    }

    /** Clears the stored session; the sign-in state follows it to signed out. */
    suspend fun logout(
        reason: AuthLogoutAction.Reason
    ) {
        withSpan("OpenPhoneAuth_logout") {
            AppLogger.info("OpenPhoneAuth -> logout, reason=$reason")
            authStore.clear(RequestContext("OpenPhoneAuth_logout"))
        }
    }

    /**
     * Logs [workspace] out: its stored tokens (null when none are kept) go to the universal logout
     * and the post-logout work ([tokenStore]), and the workspace is removed
     * ([OpenPhoneAuthLogoutSpan]); whether or not that fails, the stored session is cleared.
     */
    suspend fun logout(
        workspace: Workspace,
        reason: AuthLogoutAction.Reason
    ) {
        withSpan("OpenPhoneAuth_logout") {
            try {
                OpenPhoneAuthLogoutSpan(this@OpenPhoneAuth, workspace, reason).invoke()
            } finally {
                logout(reason)
            }
        }
    }

    /**
     * Returns null when no session is stored and nothing is logged out; returns Unit once
     * logout has run. The current workspace is logged out with its post-logout work; a session
     * without one is only cleared.
     */
    suspend fun logoutFromCurrentWorkspace(): Unit? {
        val currentWorkspace = workspaceManager.currentWorkspace()
            ?: return authStore.session(RequestContext("OpenPhoneAuth_logoutFromCurrentWorkspace"))
                ?.let { logout(AuthLogoutAction.Reason.USER_REQUESTED) }
        logout(currentWorkspace, AuthLogoutAction.Reason.USER_REQUESTED)
        return Unit
    }

    /**
     * Null when signed out or when the refresh failed. A refused refresh (or no refresh token)
     * logs the session out; a network failure or a server error keeps it for a later try.
     */
    suspend fun refreshToken(): AuthTokens? = withSpan("OpenPhoneAuth_refreshToken") {
        val context = RequestContext("OpenPhoneAuth_refreshToken")
        // Read before taking the lock: if another caller refreshes while this one waits, the
        // stored access token differs afterwards and no second refresh is sent.
        val accessTokenBefore = authStore.session(context)?.accessToken
        val renewed = mutex.withLock {
            val session = authStore.session(context) ?: return@withLock null
            if (accessTokenBefore != null && session.accessToken != accessTokenBefore) {
                return@withLock session
            }
            val refreshToken = session.refreshToken
            if (refreshToken == null) {
                AppLogger.warn("OpenPhoneAuth -> refresh failed: no refresh token stored")
                logout(AuthLogoutAction.Reason.REFRESH_TOKEN_FAILED)
                return@withLock null
            }
            val response = try {
                withContext(Dispatchers.IO) { api.refreshToken(RefreshTokenRequest(refreshToken)).execute() }
            } catch (e: IOException) {
                AppLogger.warn("OpenPhoneAuth -> refresh failed", e)
                return@withLock null
            }
            val body = response.body()
            val accessToken = body?.access_token
            if (!response.isSuccessful || body == null || accessToken == null) {
                AppLogger.warn("OpenPhoneAuth -> refresh failed with HTTP ${response.code()}")
                if (response.code() < 500) logout(AuthLogoutAction.Reason.REFRESH_TOKEN_FAILED)
                return@withLock null
            }
            AuthSessionEntity(
                uid = session.uid,
                accessToken = accessToken,
                idToken = body.id_token ?: session.idToken,
                refreshToken = body.refresh_token ?: refreshToken,
            ).also { authStore.saveTokens(context, it) }
        }
        renewed?.let { AuthTokens(it.accessToken, it.refreshToken) }
    }
}

/** The id the workspace's tokens are kept under. */
internal val Workspace.workspaceId: String
    get() = id

/** Drops [workspaceId]'s tokens; with [force] the workspace's observers are told at once. */
internal suspend fun WorkspaceManager.clearAuthTokens(workspaceId: String, force: Boolean) =
    clearAuthTokens(workspaceId, notify = force)
