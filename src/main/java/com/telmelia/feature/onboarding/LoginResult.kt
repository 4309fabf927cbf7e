package com.telmelia.feature.onboarding

/** How a sign-in with a Google token ended. */
enum class LoginResult {
    Success,
    Error,
    /** The Google account has no account here yet. */
    NoAccount,
}
