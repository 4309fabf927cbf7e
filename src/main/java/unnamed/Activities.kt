/*
 * Holds a list of edges as a value object: equality, hash code and string form all derive from
 * that list alone.
 */
package unnamed

class Activities(
    edges: List<Any?>,
) {
    @JvmField
    val edges: List<Any?>

    init {
        this.edges = edges
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is Activities) {
            if (edges == other.edges) {
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int = edges.hashCode()

    override fun toString(): String = "Activities(edges=$edges)"
}
