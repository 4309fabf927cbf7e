package unnamed

data class GraphEdge(
    val node: ActivityNode,
) {
    /**
     * Printed as Edge, using the node's own string form.
     */
    override fun toString(): String = "Edge(node=$node)"
}
