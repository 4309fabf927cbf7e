/*
 * Holds a task-completion result: a typename plus nullable success, not-found and unexpected-error
 * outcomes.
 */
package unnamed

data class TaskComplete(
    @JvmField val __typename: String,
    @JvmField val onTaskCompleteSuccess: OnTaskCompleteSuccess?,
    @JvmField val onTaskNotFoundError: TaskNotFoundReason?,
    @JvmField val onUnexpectedError: UnexpectedReason?,
)
