/*
 * Input pairing a task ID with its new due date as an Instant.
 */
package unnamed

import kotlin.time.Instant

public data class TaskChangeDueDateInput(
  @JvmField public val taskId: String,
  @JvmField public val dueDate: Instant,
)
