/*
 * Attaches bearer tokens to Ktor client requests from the stored auth tokens. The stored access
 * token is decrypted before use. Because sendWithoutRequest answers true, the header is set before
 * the first send. When a response calls for a refresh, the token source refreshes, and any
 * non-null result counts as success.
 */
package com.telmelia.identity.auth

import io.ktor.client.plugins.auth.AuthProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.auth.AuthScheme
import io.ktor.http.auth.HttpAuthHeader
import com.telmelia.identity.workspace.crypto.decrypt

internal class IdentityKtorAuthProvider(
    private val tokenSource: OpenPhoneAuth,
    private val headerConfigurer: (HttpRequestBuilder) -> Any?,
) : AuthProvider {
    override val sendWithoutRequest: Boolean
        get() = error("Deprecated")

    /**
     * Only Bearer challenges are handled by this provider.
     */
    override fun isApplicable(auth: HttpAuthHeader): Boolean = auth.authScheme == AuthScheme.Bearer

    override fun sendWithoutRequest(request: HttpRequestBuilder): Boolean {
        headerConfigurer.invoke(request)
        return true
    }

    override suspend fun addRequestHeaders(
        request: HttpRequestBuilder,
        authHeader: HttpAuthHeader?,
    ) {
        // Missing tokens or a failed decrypt leave the request without an Authorization header.
        val token = tokenSource.loadAuthTokens()?.accessToken ?: return
        val access = token.decrypt() ?: return
        // Set, not appended: a request sent again after a refresh carries the old header over.
        request.headers { set(HttpHeaders.Authorization, "Bearer $access") }
    }

    override suspend fun refreshToken(response: HttpResponse): Boolean = tokenSource.refreshToken() != null
}
