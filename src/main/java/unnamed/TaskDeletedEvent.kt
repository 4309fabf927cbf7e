/*
 * Records when a task was deleted and, optionally, by whom, printed under the label
 * OnTaskDeletedEvent.
 */
package unnamed

import kotlin.time.Instant

data class TaskDeletedEvent(
    @JvmField val deletedAt: Instant,
    @JvmField val deletedBy: DeletedBy?,
) {
    override fun toString(): String = "OnTaskDeletedEvent(deletedAt=$deletedAt, deletedBy=$deletedBy)"
}
