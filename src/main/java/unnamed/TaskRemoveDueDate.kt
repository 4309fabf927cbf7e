package unnamed

/**
 * Only __typename is required, and each on… branch may be null.
 */
data class TaskRemoveDueDate constructor(
    val __typename: String,
    val onTaskRemoveDueDateSuccess: TaskDueDateRemoved?,
    val onUnexpectedError: OnUnexpectedError12?,
)
