package unnamed

/** A response object that IdSerializer2 reads. */
data class IdHolder(
    @JvmField val id: String?,
)
