/*
 * An AssigneeSelection carrying a task id and a nullable due Instant.
 */
package unnamed

import kotlin.time.Instant

data class ApplyDueDateSelection(
    val taskId: String,
    val date: Instant?,
) : AssigneeSelection
