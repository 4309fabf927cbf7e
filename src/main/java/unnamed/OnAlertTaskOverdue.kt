/*
 * Value holder for an id, a kotlin.time Instant due date and an optional OverdueTask, with
 * equality and hashing taken field by field in that order.
 */
package unnamed

import kotlin.time.Instant

class OnAlertTaskOverdue(
    @JvmField val id: String,
    @JvmField val dueDate: Instant,
    @JvmField val overdueTask: OverdueTask?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnAlertTaskOverdue) return false
        if (id != other.id) return false
        if (dueDate != other.dueDate) return false
        if (overdueTask != other.overdueTask) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is ((id × 31) + dueDate) × 31 + overdueTask, where a null task adds 0. Int
        // overflow wraps silently.
        var result = id.hashCode() * 31
        result = (result + dueDate.hashCode()) * 31
        result = result + (overdueTask?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnAlertTaskOverdue(id=$id, dueDate=$dueDate, overdueTask=$overdueTask)"
    }
}
