package unnamed

/**
 * The alertMarkAllAsRead result, as AlertUnexpectedErrorAdapter2 reads it: __typename names the
 * result type; the error fragment is there only for AlertUnexpectedError.
 */
data class AlertMarkAllAsRead(
  @JvmField val __typename: String,
  @JvmField val onAlertUnexpectedError: OnAlertUnexpectedErrorEvent?
)
