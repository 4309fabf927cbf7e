/*
 * Carries a task id and a leavesList flag, printed under the name Params.
 */
package unnamed

data class TaskLeavesParams(
    val taskId: String,
    val leavesList: Boolean,
) {
    override fun toString() = "Params(taskId=$taskId, leavesList=$leavesList)"
}
