/*
 * Carries the id of a task whose due date was removed.
 */
package unnamed

data class TaskDueDateRemoved(
    @JvmField val taskId: String
) {
    override fun toString(): String = "OnTaskRemoveDueDateSuccess(taskId=$taskId)"
}
