/*
 * Parameters naming a task id and a leavesList flag.
 */
package unnamed

data class TaskLeavesParams2(
    val taskId: String,
    val leavesList: Boolean,
) {
    override fun toString(): String = "Params(taskId=$taskId, leavesList=$leavesList)"
}
