/*
 * Event carrying an unexpected-error alert reason. It prints as OnAlertUnexpectedError.
 */
package unnamed

data class OnAlertUnexpectedErrorEvent(@JvmField val reason: String) {
    override fun toString() = "OnAlertUnexpectedError(reason=$reason)"
}
