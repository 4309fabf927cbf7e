package unnamed

/**
 * __typename names the returned type. Each on-field is non-null only when that type matches.
 */
data class TaskAssignUser(
  val __typename: String,
  val onTaskAssignUserSuccess: OnTaskAssignUserSuccess?,
  val onUnexpectedError: TaskAssignUserUnexpectedError?,
)
