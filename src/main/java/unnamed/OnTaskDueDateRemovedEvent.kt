/*
 * Event data recording when a task's due date was removed, and by whom if known.
 */
package unnamed

import kotlin.time.Instant

public data class OnTaskDueDateRemovedEvent(@JvmField public val removedAt: Instant, @JvmField public val removedBy: UpdatedBy?)
