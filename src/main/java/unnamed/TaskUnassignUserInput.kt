/*
 * Input pairing a task id with a user id, both plain strings.
 */
package unnamed

data class TaskUnassignUserInput(
    @JvmField val taskId: String,
    @JvmField val userId: String,
)
