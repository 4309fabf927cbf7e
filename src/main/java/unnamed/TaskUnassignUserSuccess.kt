/*
 * An immutable pair of a task id and a user id, compared by value.
 */
package unnamed

data class OnTaskUnassignUserSuccess(
    val taskId: String,
    val userId: String
)
