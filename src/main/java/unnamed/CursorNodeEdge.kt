/*
 * Cursor and node pair whose toString uses the label Edge1.
 */
package unnamed

data class CursorNodeEdge(
    val cursor: String,
    val node: ContactNode2
) {
    override fun toString(): String = "Edge1(cursor=$cursor, node=$node)"
}
