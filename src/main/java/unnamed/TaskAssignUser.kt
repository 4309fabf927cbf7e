/*
 * Typed result: __typename plus nullable success and unexpected-error branches.
 */
package unnamed

data class TaskAssignUser(
  @JvmField val __typename: String,
  @JvmField val onTaskAssignUserSuccess: OnTaskAssignUserSuccess?,
  @JvmField val onUnexpectedError: OnUnexpectedError13?,
)
