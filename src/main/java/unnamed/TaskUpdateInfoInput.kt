/*
 * Carries a task id with a title and description, none nullable.
 */
package unnamed

data class TaskUpdateInfoInput(
    val taskId: String,
    val title: String,
    val description: String,
)
