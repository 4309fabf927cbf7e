package unnamed

/**
 * A call, by its id.
 */
data class CallId(@JvmField val value: String)
