/*
 * Holds a response's type name and an optional unexpected-error branch.
 */
package unnamed

data class AlertMarkAllAsUnopened(
  val `__typename`: String,
  val onAlertUnexpectedError: OnAlertUnexpectedError?
)
