/*
 * Pairs a nullable cursor with a nullable node; toString labels it Edge.
 */
package unnamed

public data class Edge9(
    val cursor: String?,
    val node: ContactNode5?,
) {
    override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
