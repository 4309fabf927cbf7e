/*
 * Pairs a paging cursor with one task history event. Both are exposed as plain Java fields.
 */
package unnamed

data class PagingEdge(
    @JvmField val cursor: String,
    @JvmField val node: TaskHistoryEvent,
) {
    override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
