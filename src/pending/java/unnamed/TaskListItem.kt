package unnamed

import kotlin.time.Instant

/**
 * Equality covers all eight fields. Every field except id and isCompleted may be null.
 */
data class TaskListItem(
    val id: String,
    val title: String?,
    val description: String?,
    val isCompleted: Boolean,
    val phoneChannel: PhoneChannelSummary?,
    val assignedTo: AssignedTo?,
    val conversation: TaskConversation?,
    val dueDate: Instant?
) : AlertState
