package unnamed

import kotlin.time.Instant

/**
 * The due date is an absolute Instant and carries no time zone.
 */
public data class TaskChangeDueDateInput(
  public val taskId: String,
  public val dueDate: Instant,
)
