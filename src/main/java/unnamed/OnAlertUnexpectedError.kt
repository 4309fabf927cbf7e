/*
 * Carries the reason text of an unexpected alert error as a Java field.
 */
package unnamed

data class OnAlertUnexpectedError(
  @JvmField val reason: String,
)
