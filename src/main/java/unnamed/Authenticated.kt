package unnamed

/**
 * Logged in with [authTokens]
 */
internal data class Authenticated(
    val authTokens: AuthTokens
) : AuthState
