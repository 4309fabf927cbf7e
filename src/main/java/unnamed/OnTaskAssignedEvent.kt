/*
 * Records when a task was assigned, with optional details of who assigned it and who received it.
 */
package unnamed

import kotlin.time.Instant

data class OnTaskAssignedEvent(
  @JvmField val assignedAt: Instant,
  @JvmField val assignedBy: AssignedByInfo?,
  @JvmField val assignedTo: Assignee3?,
) {
  /**
   * Prints under the name OnTaskAssignedToUserEvent rather than the class name.
   */
  override fun toString(): String =
    "OnTaskAssignedToUserEvent(assignedAt=$assignedAt, assignedBy=$assignedBy, assignedTo=$assignedTo)"
}
