/*
 * Wraps a string-keyed map of loosely typed values, copied into its own HashMap, and offers String
 * lookups by key. Equality compares array values by content instead of identity, and hashCode
 * follows the same rule so equal maps hash alike.
 */
package unnamed

import java.util.Objects

internal class DataMap(map: Map<String, Any?>) {
    /**
     * A copy of the input, so later changes to the caller's map do not show up here; iteration
     * follows HashMap order.
     */
    val values: HashMap<String, Any?> = HashMap(map)

    constructor(other: DataMap) : this(other.values)

    /**
     * Returns null both when the key is absent and when its value is not a String, for example an
     * Int 5.
     */
    fun getString(key: String): String? {
        return when (val value = values[key]) {
            is String -> value
            else -> null
        }
    }

    fun hasString(key: String): Boolean {
        return when (val value = values[key]) {
            is String -> true
            else -> false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val otherValues = (other as DataMap).values

        // Checking key sets first means that in the loop below, a null from otherValues[key] can
        // only be a stored null.
        if (this.values.keys != otherValues.keys) return false

        for (key in this.values.keys) {
            val a = this.values[key]
            val b = otherValues[key]
            if (a == null || b == null) {
                if (a != b) return false
            } else if (a is Array<*> && b is Array<*>) {
                if (!a.contentDeepEquals(b)) return false
            } else if (a != b) {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        for (entry in this.values.entries) {
            val v = entry.value
            // Summing the entry hashes makes the result independent of iteration order. Array
            // entries hash as key xor deep content hash, mirroring the key xor value form of
            // Map.Entry so they agree with the content equality above.
            result += if (v is Array<*>) {
                Objects.hashCode(entry.key) xor v.contentDeepHashCode()
            } else {
                entry.hashCode()
            }
        }
        return result * 31
    }

    override fun toString(): String {
        val content = values.entries.joinToString { "${it.key}: ${it.value}" }
        return "Data {$content}"
    }

    companion object {
        val EMPTY = DataMap(LinkedHashMap()).also { checkData(it) }
    }
}
