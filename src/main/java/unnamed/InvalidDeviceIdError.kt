package unnamed

/** A response object that ReasonDecoder4 reads. */
data class InvalidDeviceIdError(
    @JvmField val reason: String,
)
