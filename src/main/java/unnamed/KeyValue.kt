package unnamed

/** A response object that KeyFieldAdapter reads. */
data class KeyValue(
    @JvmField val key: String?,
)
