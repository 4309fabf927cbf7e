/*
 * Pairs a cursor string with a ConversationNode, exposed to Java as plain fields through JvmField.
 * Two edges are equal only when both the cursor and the node are equal, and node equality is left
 * to ConversationNode.
 */
package unnamed

class ConnectionEdge(@JvmField val cursor: String, @JvmField val node: ConversationNode) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionEdge) return false
        if (this.cursor != other.cursor) return false
        if (this.node != other.node) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cursor.hashCode()
        result = 31 * result + node.hashCode()
        return result
    }

    override fun toString(): String {
        return "Edge2(cursor=" + this.cursor + ", node=" + this.node + ")"
    }
}
