/*
 * Builds AuthTokens from plain token strings, passing each through the shared instance's encrypt
 * call.
 */
package com.telmelia.identity.workspace

import unnamed.AuthTokens
import unnamed.StringCharSequence

suspend fun AuthTokens(
    accessToken: String,
    refreshToken: String?,
): AuthTokens {
    val instance = StringCharSequence.instance
    // A null refresh token stays null and is never passed to encrypt.
    return AuthTokens(
        instance.encrypt(accessToken),
        refreshToken?.let { instance.encrypt(it) },
    )
}
