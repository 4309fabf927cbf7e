package unnamed

/** A response object that UnexpectedReasonDecoder reads. */
data class UnexpectedReason(
    @JvmField val unexpectedReason: String?,
)
