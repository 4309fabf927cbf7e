package unnamed

/** A response object that ReasonDecoder3 reads. */
data class OnUnexpectedError22(
    @JvmField val reason: String,
)
