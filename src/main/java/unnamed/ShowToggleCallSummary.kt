/*
 * An Action4 that carries a phoneNumberId. Equality, hash and text form depend on that id alone,
 * so two instances with the same id compare equal.
 */
package unnamed

internal class ShowToggleCallSummary(val phoneNumberId: String) : Action4 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowToggleCallSummary) return false
        if (phoneNumberId != other.phoneNumberId) return false

        return true
    }

    override fun hashCode(): Int {
        return phoneNumberId.hashCode()
    }

    override fun toString(): String {
        return "ShowToggleCallSummary(phoneNumberId=$phoneNumberId)"
    }
}
