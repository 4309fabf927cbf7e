/*
 * Pairs a pagination cursor string with a ContactNode, and has a custom toString.
 */
package unnamed

public data class Edge11(
    @JvmField public val cursor: String,
    @JvmField public val node: ContactNode,
) {
    public override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
