package unnamed

/** How a sign-in attempt ended; a failed one is a [FailureResult2]. */
interface AuthResult
