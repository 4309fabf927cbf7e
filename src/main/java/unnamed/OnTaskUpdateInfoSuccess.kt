/*
 * Pairs a task id with a revision; instances are equal when both fields match.
 */
package unnamed

data class OnTaskUpdateInfoSuccess(
  @JvmField val taskId: String,
  @JvmField val revision: String,
)
