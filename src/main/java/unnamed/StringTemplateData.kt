/*
 * Wraps a template key. Equality and hash use only key, so two instances with equal keys count as
 * one entry in a set or map.
 */
package unnamed

data class StringTemplateData(
    @JvmField val key: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringTemplateData) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "StringTemplate(key=$key)"
    }
}
