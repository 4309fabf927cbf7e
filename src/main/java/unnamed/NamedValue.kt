/*
 * Pairs a name with an arbitrary nullable value; equality and hashing rely on the value's own
 * equals and hashCode.
 */
package unnamed

class NamedValue(val name: String, val value: Any?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedValue) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Kotlin's Any?.hashCode extension returns 0 for a null value, so a null value does not
        // throw here.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ValueElement(name=$name, value=$value)"
    }
}
