/*
 * A mention identified only by its character range; equality, hash and text form all come from
 * that range.
 */
package unnamed

class DirectMention(override val range: IntRange) : IntRangeProvider {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectMention) return false

        if (range != other.range) return false

        return true
    }

    /**
     * Equal ranges give equal hashes, so mentions with the same range act as the same set or map
     * key.
     */
    override fun hashCode(): Int {
        return range.hashCode()
    }

    override fun toString(): String {
        return "DirectMention(range=$range)"
    }


}
