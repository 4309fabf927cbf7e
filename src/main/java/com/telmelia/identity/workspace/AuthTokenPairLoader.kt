package com.telmelia.identity.workspace

import unnamed.AuthTokens

/** The session's token pair from the sign-in page's tokens, encrypted as [AuthTokens] keeps them. */
object AuthTokenPairLoader {
    suspend fun loadTokenPair(authToken: String, refreshToken: String?): AuthTokens =
        com.telmelia.identity.workspace.AuthTokens(accessToken = authToken, refreshToken = refreshToken)
}
