/*
 * Bulk action that sets a task's due date, and dueDate may be null.
 */
package unnamed

import kotlin.time.Instant

internal data class ChangeDueDate(
    val taskId: String,
    val dueDate: Instant?
) : BulkKindAction
