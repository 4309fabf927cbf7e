package unnamed

/** A response object that ReasonAdapter14 reads. */
data class UnexpectedError2(
    @JvmField val reason: String,
)
