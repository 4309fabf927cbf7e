package unnamed

/** A response object that PhoneInfoAdapter2 reads. */
data class PhoneNumber15(
    @JvmField val id: String,
    @JvmField val formatted: String,
    @JvmField val isBlocked: Boolean,
)
