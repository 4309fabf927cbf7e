/*
 * Holds a type name and an optional unexpected-error variant, possibly null.
 */
package unnamed

data class AlertMarkAsOpened(
  @JvmField val __typename: String,
  @JvmField val onAlertUnexpectedError: OnAlertUnexpectedError2?
)
