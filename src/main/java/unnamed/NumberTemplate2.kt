/*
 * Wraps a single key string; equality and hash depend only on that key, so instances behave
 * consistently as map keys.
 */
package unnamed

class NumberTemplate2(@JvmField val key: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NumberTemplate2) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = "NumberTemplate(key=$key)"
}
