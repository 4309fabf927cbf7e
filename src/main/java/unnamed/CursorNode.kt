package unnamed

/** A response object that CursorNodeAdapter2 reads. */
data class CursorNode(
    @JvmField val cursor: String,
    @JvmField val node: TaskData,
)
