package unnamed

/**
 * A call, by its id.
 */
@JvmInline
value class CallId(val value: String)
