package unnamed

/** A response object that SelectionSerializer reads. */
data class PhoneMenu2(
    @JvmField val selection: String?,
)
