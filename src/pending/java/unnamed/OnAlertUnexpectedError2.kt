package unnamed

/**
 * The generated toString prints this class name, unlike OnAlertUnexpectedErrorEvent, which
 * overrides it.
 */
data class OnAlertUnexpectedError(@JvmField val reason: String)
