/*
 * AssigneeSelection carrying a task id, a nullable cursor and an int position.
 */
package unnamed

public data class OpenTask(
    val id: String,
    val cursor: String?,
    val position: Int,
) : AssigneeSelection
