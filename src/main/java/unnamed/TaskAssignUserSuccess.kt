/*
 * Immutable value holding a task id, a revision and a user id, printed with the prefix
 * OnTaskAssignUserSuccess.
 */
package unnamed

data class TaskAssignUserSuccess(
    @JvmField val taskId: String,
    @JvmField val revision: String,
    @JvmField val userId: String
) {
    override fun toString(): String =
        "OnTaskAssignUserSuccess(taskId=$taskId, revision=$revision, userId=$userId)"
}
