package unnamed

/** A response object that IdResponseAdapter reads. */
data class IdResponse(
    @JvmField val id: String?,
)
