package unnamed

/** A response object that ErrorReasonAdapter reads. */
data class ContactUnexpectedError(
    @JvmField val reason: String?,
)
