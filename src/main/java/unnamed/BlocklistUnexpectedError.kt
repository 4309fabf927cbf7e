package unnamed

/** A response object that ReasonAdapter6 reads. */
data class BlocklistUnexpectedError(
    @JvmField val reason: String,
)
