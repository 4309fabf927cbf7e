/*
 * Alert content for a task assignment: the TaskAssigned2 alert and an optional sender avatar,
 * exposed through AlertContentBase's properties.
 */
package unnamed

data class TaskAssignedAlert(
    override val alert: TaskAssigned2,
    override val sender: AvatarSource?,
) : AlertContentBase
