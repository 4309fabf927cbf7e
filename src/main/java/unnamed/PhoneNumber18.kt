package unnamed

/** A response object that IdNumberAdapter reads. */
data class PhoneNumber18(
    @JvmField val id: String,
    @JvmField val number: String,
)
