/*
 * Holds two nullable values and counts as equal to any ObjectPair whose first and second
 * components are equal.
 */
package unnamed

class ObjectPair3(
    override val first: Any?,
    override val second: Any?
) : ObjectPair {

    override fun equals(other: Any?): Boolean {
        if (other is ObjectPair)
            (other.first == first && other.second == second).let { isEqual ->
                if (isEqual)
                    return true }
        return false }

    override fun hashCode(): Int {
        // Nulls hash as 0; for example, (null, 5) hashes to 0 * 31 + 5 = 5.
        return (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0) } }
