/*
 * Reopen result: a __typename with nullable branches for success, task not found, open-task limit
 * exceeded and unexpected error.
 */
package unnamed

data class TaskReopen(
    @JvmField val __typename: String,
    @JvmField val onTaskReopenSuccess: TaskReopenedSuccess?,
    @JvmField val onTaskNotFoundError: NotFoundReason?,
    @JvmField val onOpenTasksLimitExceededError: OnOpenTasksLimitExceededError?,
    @JvmField val onUnexpectedError: OnUnexpectedError13?,
)
