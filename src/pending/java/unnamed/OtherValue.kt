/*
 * A serializable ChannelType variant carrying a possibly null raw string. Equality and hash depend
 * only on that string, and null hashes to 0.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class OtherValue(val value: String?) : ChannelType(value) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherValue) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Other(_value=$value)"
    }
}
