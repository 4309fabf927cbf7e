/*
 * Reports that a task was moved to a phone channel, carrying the task identifier and the resulting
 * revision string.
 */
package unnamed

class OnTaskMoveToPhoneChannelSuccess(
    val taskId: String,
    val revision: String,
) {
    override fun equals(other: Any?): Boolean {
        // Both taskId and revision must match, so two successes for the same task with different
        // revisions are distinct.
        return (this === other) || ((other is OnTaskMoveToPhoneChannelSuccess) && (taskId == other.taskId) && (revision == other.revision))
    }

    override fun hashCode(): Int {
        return taskId.hashCode() * 31 + revision.hashCode()
    }

    override fun toString(): String {
        return "OnTaskMoveToPhoneChannelSuccess(taskId=$taskId, revision=$revision)"
    }
}
