package unnamed

import kotlin.time.Instant

/**
 * What CreateTask sends for a new task: its title and description, and the optional assignee, due
 * date, inbox (phone channel), conversation and conversation activity.
 */
data class CreateTaskArgs(
    val title: String,
    val description: String,
    val assignedTo: String?,
    val dueDate: Instant?,
    val phoneChannelId: String?,
    val conversationId: String?,
    val conversationActivityId: String?,
)
