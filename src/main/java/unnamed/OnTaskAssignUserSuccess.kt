/*
 * Holds the task id and user id reported by a successful assignment.
 */
package unnamed

public data class OnTaskAssignUserSuccess(
    @JvmField public val taskId: String,
    @JvmField public val userId: String,
)
