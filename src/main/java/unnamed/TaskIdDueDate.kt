package unnamed

import kotlin.time.Instant

/** A response object that TaskIdDueDateAdapter reads. */
data class TaskIdDueDate(
    @JvmField val taskId: String,
    @JvmField val dueDate: Instant?,
)
