package unnamed

/** A response object that IdAdapter reads. */
data class IdAdapterData(
    @JvmField val id: String,
)
