package unnamed

/** A response object that SelectionFieldAdapter reads. */
data class SelectionValue(
    @JvmField val selection: String?,
)
