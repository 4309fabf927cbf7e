package unnamed

/** A response object that IdTypenameJsonAdapter reads. */
data class IdTypenameData(
    @JvmField val id: String,
    @JvmField val typename: String,
)
