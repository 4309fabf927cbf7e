/*
 * Pairs a cursor with its node, compared by value; equals and hashCode cover exactly these two
 * fields, so equal edges hash alike.
 */
package unnamed

class CursorEdge2(
    val cursor: String,
    val node: EdgeNode,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CursorEdge2 && cursor == other.cursor && node == other.node
    }

    override fun hashCode(): Int {
        var result = cursor.hashCode()

        result = result * 31 + node.hashCode()

        return result
    }

    override fun toString(): String {
        return "Edge(cursor=$cursor, node=$node)"
    }
}
