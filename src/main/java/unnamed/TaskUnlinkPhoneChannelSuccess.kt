/*
 * Immutable pair of a task id and a revision string; equality needs both strings to match, the
 * hash is 31 * taskId hash + revision hash, and toString labels it
 * OnTaskUnlinkPhoneChannelSuccess.
 */
package unnamed

class TaskUnlinkPhoneChannelSuccess(taskId: String, revision: String) {
    val taskId: String
    val revision: String

    init {
        this.taskId = taskId
        this.revision = revision
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskUnlinkPhoneChannelSuccess) return false

        if (this.taskId != other.taskId) return false
        if (this.revision != other.revision) return false
        return true
    }

    override fun hashCode(): Int {
        var result = taskId.hashCode()
        result = 31 * result + revision.hashCode()
        return result
    }

    override fun toString(): String =
        "OnTaskUnlinkPhoneChannelSuccess(taskId=$taskId, revision=$revision)"
}
