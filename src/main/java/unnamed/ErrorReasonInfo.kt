package unnamed

/** A response object that ReasonAdapter8 reads. */
data class ErrorReasonInfo(
    @JvmField val reason: String,
)
