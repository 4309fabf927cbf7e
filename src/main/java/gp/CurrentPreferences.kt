package gp

/** The signed-out user's preferences that the sign-in screens read. */
interface CurrentPreferences {
    /** The email last entered to sign in, if any. */
    suspend fun email(): String?
}
