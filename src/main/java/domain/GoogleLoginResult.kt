package domain

/** How signing in with a Google token ended. */
enum class GoogleLoginResult {
    Success,
    /** The Google account has no account here yet. */
    RegistrationRequired,
    Failure,
}
