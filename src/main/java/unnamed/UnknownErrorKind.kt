package unnamed

/**
 * A [MessagingError] for an error code that has no kind of its own; [code] is that code, or null
 * when there was none.
 */
data class UnknownErrorKind(val code: String?) : MessagingError
