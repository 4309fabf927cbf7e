package unnamed

/** A response object that UriDecoder reads. */
data class UriHolder(
    @JvmField val uri: String,
)
