package unnamed

/**
 * Holds only a reason text; equality compares that text alone.
 */
data class OnUnexpectedError(
    val reason: String,
)
