/*
 * Holds an unexpected-error reason string, printed as OnUnexpectedError(reason=...).
 */
package unnamed

data class OnUnexpectedError12(@JvmField val reason: String) {
    override fun toString(): String = "OnUnexpectedError(reason=$reason)"
}
