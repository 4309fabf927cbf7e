/*
 * Value holder pairing a typename with an optional OnUser2, with equals, hashCode and toString
 * derived from just these two fields.
 */
package unnamed

class AssignedByActor(
    val typename: String,
    @JvmField
    val onUser: OnUser2?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssignedByActor) return false
        if (typename != other.typename) return false
        if (onUser != other.onUser) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is the typename hash times 31 plus the onUser hash, where a null onUser adds
        // 0.
        var result = typename.hashCode() * 31
        result = result + (onUser?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AssignedByActor(__typename=$typename, onUser=$onUser)"
    }
}
