/*
 * Pairs a cursor string with its node; toString prints the label Edge2.
 */
package unnamed

data class CursorEdge(
    @JvmField val cursor: kotlin.String,
    @JvmField val node: LabeledNode,
) {
    override fun toString() = "Edge2(cursor=$cursor, node=$node)"
}
