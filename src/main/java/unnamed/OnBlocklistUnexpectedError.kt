/*
 * An error that holds a reason string. Equality and hash use only reason, and toString prints it
 * in the usual data class form.
 */
package unnamed

data class OnBlocklistUnexpectedError(val reason: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBlocklistUnexpectedError) return false
        val that = other as OnBlocklistUnexpectedError
        return if (reason != that.reason) false
        else true
    }

    override fun hashCode(): Int = reason.hashCode()

    override fun toString(): String = "OnBlocklistUnexpectedError(reason=$reason)"
}
