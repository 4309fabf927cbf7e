package unnamed

/**
 * Names the task and the user to remove from it.
 */
data class TaskUnassignUserInput(
    val taskId: String,
    val userId: String,
)
