package unnamed

/** A response object that PhoneNumberEntrySerializer reads: a node's id and label with its phone number. */
data class PhoneNumberEntry(
    @JvmField val nodeId: String,
    @JvmField val label: String?,
    @JvmField val phoneNumber: PhoneNumber4,
)
