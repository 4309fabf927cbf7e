/*
 * Asks the auth service to refresh tokens and logs the start and the outcome; on success it
 * decrypts the returned pair into Ktor bearer tokens.
 */
package com.telmelia.network.ktor

import com.telmelia.identity.workspace.crypto.TokenDecryptor
import io.ktor.client.plugins.auth.providers.BearerTokens
import authenticator.AuthComponents
import authenticator.AuthLogTag
import monitoring.LogContext
import logging.Logger

internal suspend fun refreshTokensMeasured(components: AuthComponents, value: LogContext?): BearerTokens? {
   Logger.log("OpenPhoneAuthenticator -> Refreshing token...", tag = AuthLogTag.REFRESH_STARTED)
   val storedTokens = components.authService.refreshTokens()
   
   // A null result from refreshTokens is the failure case: a warning is logged and null goes back
   // to the caller.
   return if (storedTokens != null) {
      Logger.log("OpenPhoneAuthenticator -> Refreshing token succeeded.", tag = AuthLogTag.REFRESH_SUCCEEDED)
      val accessToken = TokenDecryptor.decrypt(storedTokens.accessToken)
      // The refresh token is optional, so it is decrypted only when present.
      val refreshToken = storedTokens.refreshToken?.let { encryptedRefreshToken ->
         TokenDecryptor.decrypt(encryptedRefreshToken)
      }
      BearerTokens(accessToken, refreshToken)
   } else {
      Logger.logWarning("OpenPhoneAuthenticator -> Refreshing token failed." +
            " No refresh token provided", tag = AuthLogTag.REFRESH_FAILED)
      null
   }
}
