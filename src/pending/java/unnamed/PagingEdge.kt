package unnamed

/**
 * Each edge always carries a cursor, unlike Task3.pageStartCursor, which may be null.
 */
data class PagingEdge(
    val cursor: String,
    val node: TaskEventNode,
) {
    override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
