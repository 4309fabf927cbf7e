package com.telmelia.identity.auth

import com.telmelia.identity.workspace.crypto.EncryptedString
import io.ktor.client.plugins.auth.AuthConfig
import kotlinx.coroutines.flow.Flow
import unnamed.AuthTokens

/**
 * The signed-in session's credentials, as the network side reads them.
 */
interface AuthManager {
    /** The current access token, still encrypted; null while signed out. */
    fun getAccessToken(): Flow<EncryptedString?>

    /** Sets up the bearer tokens of an HTTP client's Auth plugin ([config]). */
    fun installAuthPlugin(config: AuthConfig)

    /** True while a session is stored. */
    fun isAuthenticated(): Flow<Boolean>

    /** Refreshes the tokens of [workspaceId]'s session; null when that failed or none is stored. */
    suspend fun refreshToken(workspaceId: String): AuthTokens?
}
