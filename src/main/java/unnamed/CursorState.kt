package unnamed

/** A response object that CursorStateSerializer reads. */
data class CursorState(
    @JvmField val cursor: String,
    @JvmField val node: Node4,
)
