/*
 * Marks an open-tasks-limit-exceeded error and carries only its reported type name.
 */
package unnamed

data class OnOpenTasksLimitExceededError(
  val __typename: String,
)
