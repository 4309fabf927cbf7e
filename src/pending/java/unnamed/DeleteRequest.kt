/*
 * Selection value naming the id of one item to delete; two instances are equal and share a hash
 * exactly when their ids match.
 */
package unnamed

public class Delete(
    public val id: String,
) : Selection<Delete> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Delete) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Delete(id=$id)"
}
