/*
 * Holds an id and a displayName and compares by value: two instances are equal only when both
 * strings are equal, and hashCode combines the same two fields.
 */
package unnamed

class LinkedBy2(
    @JvmField val id: String,
    @JvmField val displayName: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkedBy2) return false
        if (id != other.id) return false
        if (displayName != other.displayName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinkedBy(id=$id, displayName=$displayName)"
    }
}
