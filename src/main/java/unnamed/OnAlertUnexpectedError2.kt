/*
 * Carries the reason text for an unexpected-error alert as a value.
 */
package unnamed

data class OnAlertUnexpectedError2(@JvmField val reason: String)
