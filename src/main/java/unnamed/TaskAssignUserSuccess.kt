package unnamed

/**
 * toString uses the OnTaskAssignUserSuccess label instead of the class name.
 */
data class TaskAssignUserSuccess(
    val taskId: String,
    val revision: String,
    val userId: String
) {
    override fun toString(): String =
        "OnTaskAssignUserSuccess(taskId=$taskId, revision=$revision, userId=$userId)"
}
