/*
 * Pairs a skin tone type with its display label. Two options are equal only when both the type and
 * the label match, and the hash combines the two with the 31 multiplier.
 */
package unnamed

class SkinToneOption(val type: SkinToneType, val label: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SkinToneOption) {
            val option = other
            if (this.type != option.type) return false
            if (this.label != option.label) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = this.type.hashCode()
        result = 31 * result + this.label.hashCode()
        return result
    }

    override fun toString(): String {
        return "SkinToneOption(" + "type=" + this.type + ", label=" + this.label + ")"
    }

}
