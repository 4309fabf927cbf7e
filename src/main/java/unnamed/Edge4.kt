/*
 * Wraps a single directed activity node; toString prints it as Edge.
 */
package unnamed

data class Edge4(
    @JvmField val node: DirectedActivityNode
) {
    override fun toString(): String {
        return "Edge(node=$node)"
    }
}
