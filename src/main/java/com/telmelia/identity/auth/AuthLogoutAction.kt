package com.telmelia.identity.auth

/**
 * A sign-out of the current session.
 */
interface AuthLogoutAction {
    /** Why the session ends; the post-logout steps branch on it. */
    enum class Reason {
        /** The user asked to log out. */
        USER_REQUESTED,

        /** The tokens could not be refreshed; the refresh token no longer counts. */
        REFRESH_TOKEN_FAILED,

        /** The server refused the refresh token for good. */
        REFRESH_TOKEN_INVALID_HARD,
    }
}
