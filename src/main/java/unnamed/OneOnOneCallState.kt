/*
 * Immutable display state for a one-on-one call screen, holding the id, background color and
 * alpha, avatar, name with its alpha and color, and the phone number. Equality checks all eight
 * fields in declaration order and returns at the first mismatch. The hash combines the same eight
 * fields with the 31 multiplier.
 */
package unnamed

class OneOnOneCallState(val id: String, val backgroundColor: ColorRes, val backgroundAlpha: Float, val avatarState: AvatarState, val name: String, val nameAlpha: Float, val nameTextColor: ColorRes, val phoneNumber: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is OneOnOneCallState) {
            val callState = other
            if (this.id != callState.id) return false
            if (this.backgroundColor != callState.backgroundColor) return false
            // The alphas are compared with compareTo rather than ==. Float comparison then follows
            // a total order, so NaN equals NaN and 0.0 differs from -0.0.
            if (this.backgroundAlpha.compareTo(callState.backgroundAlpha) != 0) return false
            if (this.avatarState != callState.avatarState) return false
            if (this.name != callState.name) return false
            if (this.nameAlpha.compareTo(callState.nameAlpha) != 0) return false
            if (this.nameTextColor != callState.nameTextColor) return false
            if (this.phoneNumber != callState.phoneNumber) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        // The hash uses each color's value field, while equals compares the ColorRes objects
        // themselves. Colors that compare equal must therefore share a value for the hash to stay
        // consistent.
        result = 31 * result + this.backgroundColor.value.hashCode()
        result = 31 * result + this.backgroundAlpha.hashCode()
        result = 31 * result + this.avatarState.hashCode()
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.nameAlpha.hashCode()
        result = 31 * result + this.nameTextColor.value.hashCode()
        result = 31 * result + this.phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "OneOnOneCallState(" + "id=" + this.id + ", backgroundColor=" + this.backgroundColor + ", backgroundAlpha=" + this.backgroundAlpha + ", avatarState=" + this.avatarState + ", name=" + this.name + ", nameAlpha=" + this.nameAlpha + ", nameTextColor=" + this.nameTextColor + ", phoneNumber=" + this.phoneNumber + ")"
    }

}
