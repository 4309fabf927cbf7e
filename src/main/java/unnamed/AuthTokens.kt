/*
 * Holds an encrypted access token and an optional encrypted refresh token.
 */
package unnamed

import com.telmelia.identity.workspace.crypto.EncryptedString

data class AuthTokens(
    val accessToken: EncryptedString,
    val refreshToken: EncryptedString?,
)
