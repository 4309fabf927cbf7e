/*
 * Pairs a cursor string with a node; toString labels it Edge.
 */
package unnamed

data class Edge2(
    @JvmField val cursor: String,
    @JvmField val node: ActivityNode2
) {
    override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
