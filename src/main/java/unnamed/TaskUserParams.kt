/*
 * Pairs a task id with a user id, printed under the label Params.
 */
package unnamed

data class TaskUserParams(
    val taskId: String,
    val userId: String,
) {
    override fun toString(): String = "Params(taskId=$taskId, userId=$userId)"
}
