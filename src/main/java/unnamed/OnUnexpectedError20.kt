/*
 * Holds the reason from an UnexpectedError response branch. Equality and hash come from reason
 * alone, and toString prints it as OnUnexpectedError.
 */
package unnamed

internal class OnUnexpectedError20(val reason: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUnexpectedError20) return false

        return this.reason == other.reason
    }

    override fun hashCode(): Int = reason.hashCode()

    override fun toString(): String = "OnUnexpectedError(reason=" + reason + ")"
}
