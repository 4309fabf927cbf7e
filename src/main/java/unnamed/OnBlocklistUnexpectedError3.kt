package unnamed

/** A response object that ReasonJsonAdapter reads. */
data class OnBlocklistUnexpectedError3(
    @JvmField val reason: String,
)
