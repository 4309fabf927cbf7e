package gp

/** The signed-out user's preferences that the sign-in screens read. */
interface CurrentPreferences
