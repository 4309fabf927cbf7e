package unnamed

import kotlin.time.Instant

/** Filter for task list fetches. */
data class TaskListFilter(
    val phoneChannelIds: List<String>,
    val completed: Boolean?,
    val assignedTo: String?,
    val conversationId: String?,
    val dueDateAfter: Instant?,
    val dueDateBefore: Instant?,
)
