/*
 * Wraps one ConversationNode3; toString prints it as Edge(node=...).
 */
package unnamed

data class Edge3(val node: ConversationNode3) {
    override fun toString(): String = "Edge(node=$node)"
}
