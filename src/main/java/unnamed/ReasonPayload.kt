package unnamed

/** A response object that ReasonAdapter7 reads. */
data class ReasonPayload(
    @JvmField val reason: String?,
)
