/*
 * Result of creating a task: a __typename plus one nullable field each for success, the
 * open-task-limit error and an unexpected error.
 */
package unnamed

data class TaskCreateResponse(
    @JvmField val __typename: String,
    @JvmField val onTaskCreateSuccess: TaskCreateSuccess?,
    @JvmField val onOpenTasksLimitExceededError: OnOpenTasksLimitExceededError2?,
    @JvmField val onUnexpectedError: OnUnexpectedError13?,
) {
    /**
     * The output is labelled TaskCreate rather than the class name, and lists all four fields.
     */
    override fun toString(): String =
        "TaskCreate(__typename=$__typename, onTaskCreateSuccess=$onTaskCreateSuccess" +
            ", onOpenTasksLimitExceededError=$onOpenTasksLimitExceededError, onUnexpectedError=$onUnexpectedError)"
}
