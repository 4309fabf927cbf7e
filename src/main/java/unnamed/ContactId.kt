package unnamed

/** A response object that ContactIdAdapter reads: its `contactId`, null when absent or errored. */
data class ContactId(
    @JvmField val contactId: String?,
)
