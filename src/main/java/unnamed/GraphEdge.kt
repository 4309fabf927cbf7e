/*
 * Edge that holds one ActivityNode, and toString labels it Edge.
 */
package unnamed

data class GraphEdge(
    @JvmField val node: ActivityNode,
) {
    override fun toString(): String = "Edge(node=$node)"
}
