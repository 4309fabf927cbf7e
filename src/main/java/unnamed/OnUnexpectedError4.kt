/*
 * Holds the reason text of an unexpected error; two instances are equal exactly when their reasons
 * are equal.
 */
package unnamed

class OnUnexpectedError4(
    @JvmField val reason: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUnexpectedError4) return false

        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String = "OnUnexpectedError(reason=$reason)"
}
