/*
 * Wraps a single ContactNode4; toString prints it as Edge(node=...).
 */
package unnamed

data class Edge7(@JvmField val node: ContactNode4) {
    override fun toString(): String = "Edge(node=$node)"
}
