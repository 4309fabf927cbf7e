/*
 * Runs a token refresh through the token client inside a tracing span, returning whatever the
 * client's refresh yields for the given refresh token.
 */
package com.telmelia.identity.auth

import com.telmelia.opentelemetry.api.withSpan
import unnamed.Auth0TokenClient
import unnamed.AuthConfig
import unnamed.StringCharSequence
import unnamed.Workspace

class Auth0RefreshTokenAction(
    private val config: AuthConfig,
    private val tokenStore: Auth0TokenClient,
) {
    suspend fun invoke(
        workspace: Workspace,
        refreshToken: StringCharSequence,
    ) = withSpan("Auth0RefreshTokenAction") {
        tokenStore.refresh(refreshToken)
    }
}
