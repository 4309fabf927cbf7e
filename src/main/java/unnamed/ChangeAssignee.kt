/*
 * Assignee selection naming a task; the phone channel and assignee ids may each be null.
 */
package unnamed

data class ChangeAssignee(
    val taskId: String,
    val phoneChannelId: String?,
    val assigneeId: String?,
) : AssigneeSelection
