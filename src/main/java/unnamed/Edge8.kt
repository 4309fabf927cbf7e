/*
 * Pairs a pagination cursor with its comment node; equality and hash use both fields, and toString
 * prints the type as Edge rather than Edge8.
 */
package unnamed

// Class: Edge8
// Kind: data class
data class Edge8(@JvmField val cursor: String, @JvmField val node: CommentNode) {
    override fun hashCode(): Int {
        var result = cursor.hashCode()
        result = 31 * result + node.hashCode()
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Edge8) return false
        return cursor == other.cursor && node == other.node
    }
    
    override fun toString(): String {
        return "Edge(cursor=$cursor, node=$node)"
    }
}
