package unnamed

/** A failed sign-in, as the login span matches it. */
typealias FailureResult = FailureResult2
