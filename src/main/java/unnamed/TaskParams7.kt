/*
 * Parameter holder carrying only the identifier of one task.
 */
package unnamed

data class Params(
  val taskId: String
)
