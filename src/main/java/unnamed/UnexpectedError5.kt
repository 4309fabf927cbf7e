package unnamed

/** A response object that ReasonSerializer reads. */
data class UnexpectedError5(
    @JvmField val reason: String,
)
