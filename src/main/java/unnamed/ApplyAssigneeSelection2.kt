/*
 * A value type pairing a task id with an optional user id. Equality, hash and text all use both
 * fields, and a null userId adds 0 to the hash.
 */
package unnamed

class ApplyAssigneeSelection2(
    val taskId: String,
    val userId: String?
) : AssigneeSelection {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplyAssigneeSelection2) return false
        if (taskId != other.taskId) return false
        if (userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        val hash = taskId.hashCode() * 31
        val hashCode = hash + (userId?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "ApplyAssigneeSelection(taskId=$taskId, userId=$userId)"
    }
}
