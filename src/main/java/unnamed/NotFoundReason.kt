package unnamed

/** A response object that NotFoundReasonAdapter reads. */
data class NotFoundReason(
    @JvmField val notFoundReason: String?,
)
