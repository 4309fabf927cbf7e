package unnamed

/**
 * Two errors with the same reason text compare equal.
 */
data class OnUnexpectedError14(val reason: String)
