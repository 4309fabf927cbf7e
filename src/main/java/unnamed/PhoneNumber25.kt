/*
 * Value object of an id and a number string, compared field by field. The hash is 31 × id hash +
 * number hash, so swapping the two strings usually changes it.
 */
package unnamed

class PhoneNumber25(
    @JvmField val id: String,
    @JvmField val number: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is PhoneNumber25) {
            if (this.id != other.id) return false
            if (this.number != other.number) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + number.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneNumber(id=$id, number=$number)"
    }
}
