package unnamed

import kotlin.time.Instant

/**
 * dueDate may be null; id ties the slot to its item.
 */
data class TaskDetailDueDate(
  val id: String,
  val dueDate: Instant?,
) : ComposableSlot4
