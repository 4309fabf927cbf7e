package auth

/**
 * The tokens of one signed-in session as the auth DataStore keeps them; the refresh token may be
 * absent.
 */
data class AuthSessionEntity(
    val uid: String,
    val accessToken: String,
    val idToken: String,
    val refreshToken: String?,
)
