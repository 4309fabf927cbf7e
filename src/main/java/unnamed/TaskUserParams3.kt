/*
 * Value object pairing a taskId with a userId. Both must match for equality, and hashing combines
 * them as 31 × taskId hash + userId hash.
 */
package unnamed

class TaskUserParams3(
    val taskId: String,
    val userId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskUserParams3) return false

        if (this.taskId != other.taskId) return false
        if (this.userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taskId.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun toString(): String = "Params(taskId=$taskId, userId=$userId)"
}
