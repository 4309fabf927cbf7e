package unnamed

/**
 * onAlertUnexpectedError is nullable and must be checked before use.
 */
data class AlertMarkAsOpened(
  val __typename: String,
  val onAlertUnexpectedError: OnAlertUnexpectedError2?
)
