/*
 * Pairs a task id with a user id, and toString labels them Params.
 */
package unnamed

data class TaskUserParams2(val taskId: String, val userId: String) {
    override fun toString(): String = "Params(taskId=$taskId, userId=$userId)"
}
