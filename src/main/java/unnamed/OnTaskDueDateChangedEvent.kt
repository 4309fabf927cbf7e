/*
 * Event carrying when a task's due date changed, the optional user who changed it and the new due
 * date; all three decide equality.
 */
package unnamed

import kotlin.time.Instant

class OnTaskDueDateChangedEvent(
    val changedAt: Instant,
    val changedBy: ChangedByUser?,
    val dueDate: Instant,
) {
    override fun equals(other: Any?): Boolean = this === other || other is OnTaskDueDateChangedEvent && changedAt == other.changedAt && changedBy == other.changedBy && dueDate == other.dueDate

    /**
     * A null changedBy adds 0.
     */
    override fun hashCode(): Int = (changedAt.hashCode() * 31 + (changedBy?.hashCode() ?: 0)) * 31 + dueDate.hashCode()

    override fun toString(): String = "OnTaskDueDateChangedEvent(changedAt=$changedAt, changedBy=$changedBy, dueDate=$dueDate)"
}
