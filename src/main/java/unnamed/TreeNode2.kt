/*
 * Value object for a node with an id, a name, an optional symbol and a deleted flag. Equality and
 * hash cover all four fields, and a null symbol hashes as 0.
 */
package unnamed

public class TreeNode2(
    public val id: String,
    public val name: String,
    @JvmField
    public val symbol: String?,
    public val isDeleted: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TreeNode2) return false

        return id == other.id &&
            isDeleted == other.isDeleted &&
            name == other.name &&
            symbol == other.symbol
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (symbol?.hashCode() ?: 0)
        return result
    }

    /**
     * Printed under the label Node rather than the class name, with fields in the order equals
     * checks them.
     */
    override fun toString(): String = "Node(id=$id, isDeleted=$isDeleted, name=$name, symbol=$symbol)"
}
