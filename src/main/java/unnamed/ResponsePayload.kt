package unnamed

/** A response object that FailureReasonAdapter reads. */
data class ResponsePayload(
    @JvmField val reason: String?,
)
