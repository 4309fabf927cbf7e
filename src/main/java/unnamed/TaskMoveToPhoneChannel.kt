package unnamed

/**
 * Both branches are nullable; __typename tells which result variant was returned.
 */
public data class TaskMoveToPhoneChannel(
  public val __typename: String,
  public val onTaskMoveToPhoneChannelSuccess: OnTaskMoveToPhoneChannelSuccess?,
  public val onUnexpectedError: OnUnexpectedError6?,
)
