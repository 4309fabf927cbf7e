/*
 * Wraps a group id string so that equality, hashing and printing all depend on the id alone.
 */
package unnamed

class GroupIdentifier(val id: String) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is GroupIdentifier && other.id == id)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String = "Group(id=$id)"
}
