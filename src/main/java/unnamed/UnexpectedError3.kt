package unnamed

/** A response object that UnexpectedReasonAdapter reads. */
data class UnexpectedError3(
    @JvmField val unexpectedReason: String,
)
