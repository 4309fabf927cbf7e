/*
 * Reads the stored token pair from the auth service and decrypts it into Ktor bearer tokens,
 * returning null when nothing is stored.
 */
package com.telmelia.network.ktor

import com.telmelia.identity.workspace.crypto.TokenDecryptor
import io.ktor.client.plugins.auth.providers.BearerTokens
import authenticator.AuthComponents
import monitoring.LogContext

internal suspend fun loadTokensMeasured(components: AuthComponents, value: LogContext?): BearerTokens? {
   val storedTokens = components.authService.loadStoredTokens() ?: return null
   val accessToken = TokenDecryptor.decrypt(storedTokens.accessToken)
   // A missing refresh token stays null instead of being decrypted.
   val refreshToken = storedTokens.refreshToken?.let { encryptedRefreshToken ->
      TokenDecryptor.decrypt(encryptedRefreshToken)
   }
   return BearerTokens(accessToken, refreshToken)
}
