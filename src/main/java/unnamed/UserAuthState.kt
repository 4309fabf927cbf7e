package unnamed

/**
 * Whether a user is signed in on this device.
 */
sealed interface UserAuthState {
    /** Session credentials are stored. */
    data object Authenticated : UserAuthState

    /** No session credentials are stored: a fresh install, or after logout. */
    data object LoggedOut : UserAuthState
}
