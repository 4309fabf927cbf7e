/*
 * Records a string value with a start and an end index; all three must match for two instances to
 * be equal.
 */
package unnamed

data class Url(val value: String, val startIndex: Int, val endIndex: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Url) return false
        if (value != other.value) return false
        if (startIndex != other.startIndex) return false
        if (endIndex != other.endIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        // Indexes are added as plain Ints: value hash h, start 3 and end 9 give (31*h+3)*31+9,
        // with Int overflow wrapping silently.
        result = 31 * result + startIndex
        result = 31 * result + endIndex
        return result
    }
}
