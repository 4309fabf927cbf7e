package unnamed

/** A response object that BlockStatusAdapter reads. */
data class PhoneNumber24(
    @JvmField val id: String,
    @JvmField val isBlocked: Boolean,
)
