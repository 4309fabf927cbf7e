package unnamed

/** A response object that EdgeJsonAdapter reads. */
data class Edge(
    @JvmField val cursor: String,
    @JvmField val node: MessageNode,
)
