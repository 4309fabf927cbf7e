package unnamed

import kotlin.time.Instant

/** A task's due-date change that succeeded (as OnTaskChangeDueDateSuccessAdapter reads it). */
data class OnTaskChangeDueDateSuccess(
    @JvmField val taskId: String,
    @JvmField val revision: String,
    @JvmField val dueDate: Instant?,
)
