package unnamed

/** A response object that ReasonReader reads. */
data class OnUnexpectedError21(
    @JvmField val reason: String,
)
