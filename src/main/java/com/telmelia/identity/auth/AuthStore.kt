package com.telmelia.identity.auth

import auth.AuthSessionEntity
import com.telmelia.auth.PostLogoutHandler
import com.telmelia.identity.workspace.AuthTokens
import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.identity.workspace.crypto.EncryptedString
import com.telmelia.identity.workspace.crypto.decrypt
import com.telmelia.network.LoginApiService
import com.telmelia.network.data.RefreshTokenRequest
import com.telmelia.storage.android.datasource.AuthenticationLocalDataSourceImpl
import io.ktor.client.plugins.auth.AuthConfig
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.AuthResult
import unnamed.AuthSuccess
import unnamed.AuthTokens
import unnamed.RequestContext
import unnamed.StringCharSequence
import unnamed.Workspace

/** The login action that [OpenPhoneAuth.login] runs: the universal login (the hosted sign-in page), when the graph has one. */
typealias SettingsAction = Auth0LoginAction?

/**
 * The session that [OpenPhoneAuth] loads, logs in, logs out and refreshes: the tokens the sign-in
 * saved in [sessionStore] (the auth DataStore), refreshed through the sign-in service's `refresh`
 * call ([api]). It is also the network side's [AuthManager]. [auth] is the [OpenPhoneAuth] built
 * over this store; its mutex is held around [loadAuthTokens], [login] and [refreshToken].
 */
class AuthStore(
    val sessionStore: AuthenticationLocalDataSourceImpl,
    val api: LoginApiService,
) : AuthManager {
    lateinit var auth: OpenPhoneAuth

    override fun getAccessToken(): Flow<EncryptedString?> =
        sessionStore.accessToken(RequestContext("OpenPhoneAuth_getAccessToken"))
            .map { token -> token?.let { StringCharSequence.instance.encrypt(it) } }

    /** Every request sends the stored access token; a 401 refreshes it and the request is retried. */
    override fun installAuthPlugin(config: AuthConfig) {
        config.providers.add(IdentityKtorAuthProvider(auth) { true })
    }

    override fun isAuthenticated(): Flow<Boolean> = sessionStore.hasCredentials()

    /** There is one stored session, so the workspace does not choose the tokens. */
    override suspend fun refreshToken(workspaceId: String): AuthTokens? = auth.refreshToken()

    suspend fun loadAuthTokens(): AuthTokens? =
        sessionStore.session(RequestContext("OpenPhoneAuth_loadAuthTokens"))
            ?.let { AuthTokens(it.accessToken, it.refreshToken) }

    /**
     * Signs in through the hosted sign-in page ([OpenPhoneAuth.settings]) with [flow]'s connection.
     * Only a successful sign-in is kept: [OpenPhoneAuthLoginSpan] saves its workspace and tokens as
     * the current one, its tokens become the stored session, and the sign-in state follows it to signed in. The page's
     * session carries no id token, so none is stored.
     */
    suspend fun login(flow: AuthLoginAction.LoginFlow): AuthResult {
        val result = OpenPhoneAuthLoginSpan(auth, flow).invoke()
        if (result is AuthSuccess) {
            sessionStore.saveTokens(
                RequestContext("OpenPhoneAuth_login"),
                AuthSessionEntity(
                    uid = result.workspace.userId,
                    accessToken = result.authTokens.accessToken.decrypt().orEmpty(),
                    idToken = "",
                    refreshToken = result.authTokens.refreshToken?.decrypt(),
                ),
            )
        }
        return result
    }

    /**
     * Logs [workspace] out: its stored tokens (null when none are kept) go to the universal logout
     * and the post-logout work, and the workspace is removed ([OpenPhoneAuthLogoutSpan]); whether
     * or not that fails, the stored session is cleared.
     */
    suspend fun logout(workspace: Workspace, reason: AuthLogoutAction.Reason) {
        try {
            OpenPhoneAuthLogoutSpan(auth, workspace, reason).invoke()
        } finally {
            clearSession(reason)
        }
    }

    /**
     * Clears the stored session; the sign-in state follows it to signed out. A session that a
     * sign-in without a workspace stored (Google, email code) is logged out this way.
     */
    suspend fun clearSession(reason: AuthLogoutAction.Reason) {
        AppLogger.info("OpenPhoneAuth -> logout, reason=$reason")
        sessionStore.clear(RequestContext("OpenPhoneAuth_logout"))
    }

    /**
     * Null when signed out or when the refresh failed. A refused refresh (or no refresh token)
     * clears the session; a network failure or a server error keeps it for a later try.
     */
    suspend fun refreshToken(): AuthTokens? {
        val context = RequestContext("OpenPhoneAuth_refreshToken")
        val session = sessionStore.session(context) ?: return null
        val refreshToken = session.refreshToken
        if (refreshToken == null) {
            AppLogger.warn("OpenPhoneAuth -> refresh failed: no refresh token stored")
            clearSession(AuthLogoutAction.Reason.REFRESH_TOKEN_FAILED)
            return null
        }
        val response = try {
            withContext(Dispatchers.IO) { api.refreshToken(RefreshTokenRequest(refreshToken)).execute() }
        } catch (e: IOException) {
            AppLogger.warn("OpenPhoneAuth -> refresh failed", e)
            return null
        }
        val body = response.body()
        val accessToken = body?.access_token
        if (!response.isSuccessful || body == null || accessToken == null) {
            AppLogger.warn("OpenPhoneAuth -> refresh failed with HTTP ${response.code()}")
            if (response.code() < 500) clearSession(AuthLogoutAction.Reason.REFRESH_TOKEN_FAILED)
            return null
        }
        val renewed = AuthSessionEntity(
            uid = session.uid,
            accessToken = accessToken,
            idToken = body.id_token ?: session.idToken,
            refreshToken = body.refresh_token ?: refreshToken,
        )
        sessionStore.saveTokens(context, renewed)
        return AuthTokens(renewed.accessToken, renewed.refreshToken)
    }
}

/** Signs in through the hosted sign-in page with [flow]'s connection. */
internal suspend fun SettingsAction.login(flow: AuthLoginAction.LoginFlow): AuthResult =
    checkNotNull(this) { "No universal login in this graph" }.invoke(flow) as AuthResult

/** The post-logout work that a workspace's logout runs. */
internal val OpenPhoneAuth.tokenStore: PostLogoutHandler
    get() = postLogoutHandler

/** The id the workspace's tokens are kept under. */
internal val Workspace.workspaceId: String
    get() = id

/** Drops [workspaceId]'s tokens; with [force] the workspace's observers are told at once. */
internal suspend fun WorkspaceManager.clearAuthTokens(workspaceId: String, force: Boolean) =
    clearAuthTokens(workspaceId, isCommitted = force)
