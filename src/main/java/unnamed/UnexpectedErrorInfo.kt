/*
 * Public holder of an UnexpectedError reason, exposed to Java as a plain field. Equality and hash
 * use reason alone, and toString reads OnUnexpectedError.
 */
package unnamed

class UnexpectedErrorInfo(@JvmField val reason: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnexpectedErrorInfo) return false

        return this.reason == other.reason
    }

    override fun hashCode(): Int = reason.hashCode()

    override fun toString(): String = "OnUnexpectedError(reason=" + reason + ")"
}
