package unnamed

/**
 * __typename tells which branch is set: success, open-task limit exceeded, or unexpected error.
 */
data class TaskCreateResponse(
    val __typename: String,
    val onTaskCreateSuccess: TaskCreateSuccess?,
    val onOpenTasksLimitExceededError: OnOpenTasksLimitExceededError2?,
    val onUnexpectedError: OnUnexpectedError11?,
) {
    override fun toString(): String =
        "TaskCreate(__typename=$__typename, onTaskCreateSuccess=$onTaskCreateSuccess" +
            ", onOpenTasksLimitExceededError=$onOpenTasksLimitExceededError, onUnexpectedError=$onUnexpectedError)"
}
