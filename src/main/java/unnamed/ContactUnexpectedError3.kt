package unnamed

/** A response object that ReasonAdapter12 reads. */
data class ContactUnexpectedError3(
    @JvmField val reason: String?,
)
