/*
 * Holds one string value as a contact details action, and equality and hash follow that value
 * alone.
 */
package unnamed

class CallSignal(val value: String) : ContactDetailsAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is CallSignal) {
            val call = other
            if (this.value != call.value) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    override fun toString(): String {
        // Prints under the label Call rather than the class name.
        return "Call(value=" + this.value + ")"
    }

}
