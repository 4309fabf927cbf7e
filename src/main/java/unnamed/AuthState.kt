package unnamed

/**
 * The sign-in state of one workspace (see [Authenticated]).
 */
sealed interface AuthState
