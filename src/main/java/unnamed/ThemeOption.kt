/*
 * Pairs a NamedBase type with a label. Two options match only when both are equal, and the hash is
 * type*31+label.
 */
package unnamed

class ThemeOption(val type: NamedBase, val label: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeOption ||
            type != other.type ||
            label != other.label
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hash = type.hashCode() * 31 + label.hashCode()
        return hash
    }

    override fun toString(): String {
        return "ThemeOption(type=$type, label=$label)"
    }
}
