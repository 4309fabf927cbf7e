package unnamed

/** A response object that IdNumberAdapter2 reads. */
data class IdNumber(
    @JvmField val id: String,
    @JvmField val number: String,
)
