/*
 * Carries the reason text for an unexpected-error alert.
 */
package unnamed

data class OnAlertUnexpectedError(val reason: String)
