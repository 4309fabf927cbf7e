package unnamed

/**
 * Only __typename is required, and each on… branch may be null.
 */
data class TaskReopen(
    val __typename: String,
    val onTaskReopenSuccess: TaskReopenedSuccess?,
    val onTaskNotFoundError: TaskNotFoundError?,
    val onOpenTasksLimitExceededError: OnOpenTasksLimitExceededError?,
    val onUnexpectedError: OnUnexpectedError13?,
)
