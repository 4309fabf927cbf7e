/*
 * Holds a single EdgeNode; its string form is named Edge instead of Edge6.
 */
package unnamed

data class Edge6(
    val node: EdgeNode
) {

    override fun toString(): String = "Edge(node=$node)"
}
