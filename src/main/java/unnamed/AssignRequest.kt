/*
 * Holds one id as a value object: two instances are equal, and hash alike, exactly when their id
 * strings match.
 */
package unnamed

public class Assign(
    public val id: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Assign) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "AssignedTo(id=$id)"
}
