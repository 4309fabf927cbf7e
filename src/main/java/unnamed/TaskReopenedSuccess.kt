/*
 * Carries the id and revision string of a reopened task.
 */
package unnamed

data class TaskReopenedSuccess(
    val taskId: String,
    val revision: String
    ) {
    override fun toString(): String = "OnTaskReopenSuccess(taskId=$taskId, revision=$revision)"
}
