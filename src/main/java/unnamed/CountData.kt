package unnamed

/** A response object that CountAdapter reads. */
data class CountData(
    @JvmField val count: Int,
)
