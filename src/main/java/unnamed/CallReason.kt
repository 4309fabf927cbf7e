package unnamed

/** A response object that ReasonSerializer2 reads. */
data class CallReason(
    @JvmField val reason: String,
)
