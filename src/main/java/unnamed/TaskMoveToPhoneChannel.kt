/*
 * Carries a type name plus an optional success branch and an optional unexpected-error branch.
 */
package unnamed

public data class TaskMoveToPhoneChannel(
  @JvmField public val __typename: String,
  @JvmField public val onTaskMoveToPhoneChannelSuccess: OnTaskMoveToPhoneChannelSuccess?,
  @JvmField public val onUnexpectedError: OnUnexpectedError6?,
)
