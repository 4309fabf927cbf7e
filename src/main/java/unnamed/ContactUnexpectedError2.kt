package unnamed

/** A response object that ReasonAdapter10 reads. */
data class ContactUnexpectedError2(
    @JvmField val reason: String?,
)
