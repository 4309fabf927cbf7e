/*
 * Holds the reason for an unexpected error; equality and hash both depend only on reason, so two
 * instances with the same text compare equal.
 */
package unnamed

class OnUnexpectedError15(@JvmField val reason: String) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is OnUnexpectedError15) {
                if (reason == other.reason) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String {
        return "OnUnexpectedError(reason=" + reason + ")"
    }
}
