package unnamed

/** A response object that IdNumberBlockedSerializer reads. */
data class PhoneNumberRecord(
    @JvmField val id: String,
    @JvmField val number: String,
    @JvmField val isBlocked: Boolean,
)
