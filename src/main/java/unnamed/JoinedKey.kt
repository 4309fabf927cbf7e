/*
 * Pairs two values into one key compared by value, usable as a map or set key.
 */
package unnamed

class JoinedKey(val left: Any?, val right: Any?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinedKey) return false
        if (left != other.left) return false
        return right == other.right
    }

    // enums hash by ordinal so the hash does not depend on identity
    override fun hashCode(): Int {
        val leftHash = if (left is Enum<*>) left.ordinal else left?.hashCode() ?: 0
        val rightHash = if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0
        // Combines as leftHash * 31 + rightHash, with null counting as 0, so JoinedKey(null, 5)
        // hashes to 5.
        return rightHash + leftHash * 31
    }
    override fun toString(): String = "JoinedKey(left=$left, right=$right)"
}
