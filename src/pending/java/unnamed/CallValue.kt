/*
 * Contact action holding one value string; two instances are equal when the strings match, and the
 * hash follows the string.
 */
package unnamed

class CallValue(
    val value: String,
) : ContactAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallValue) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = "Call(value=$value)"
}
