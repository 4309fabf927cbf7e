package unnamed

/**
 * The access token is always present; the refresh token may be null.
 */
internal data class AuthTokens(
    val accessToken: AuthToken,
    val refreshToken: AuthToken?,
)
