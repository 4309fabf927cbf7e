package unnamed

/** A screen event: show [message] as an error. */
data class ErrorMessageEvent(val message: String)
