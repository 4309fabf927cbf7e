/*
 * Carries a failure reason; toString prints the OnUnexpectedError label.
 */
package unnamed

data class OnUnexpectedError5(val reason: String) {
    override fun toString(): String {
        return "OnUnexpectedError(reason=$reason)"
    }
}
