/*
 * Immutable node record of id, name, optional symbol and a deletion flag, compared on all four.
 */
package unnamed

class GraphNode2(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val symbol: String?,
    @JvmField val isDeleted: Boolean
) {
    override fun equals(other: Any?) = this === other || (other is GraphNode2 &&
            id == other.id &&
            name == other.name &&
            symbol == other.symbol &&
            isDeleted == other.isDeleted
            )

    /**
     * The flag adds Boolean.hashCode, which is 1231 for true and 1237 for false, so deleted and
     * live copies hash apart.
     */
    override fun hashCode() = ((id.hashCode() * 31 + name.hashCode()) * 31 +
            (symbol?.hashCode() ?: 0)) * 31 + isDeleted.hashCode()

    override fun toString(): String {
        return "Node(id=$id, name=$name, symbol=$symbol, isDeleted=$isDeleted)"
    }
}
