package unnamed

/** A response object that ReasonDecoder2 reads. */
data class Reason(
    @JvmField val reason: String,
)
