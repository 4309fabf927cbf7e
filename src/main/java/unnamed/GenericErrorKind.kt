package unnamed

/**
 * An error type without a specific kind; [name] is the error's name from the server, or null
 * when there was none.
 */
data class GenericErrorKind(val name: String?) : TaggedString(name)
