package unnamed

import kotlin.time.Instant

data class OnTaskAssignedEvent(
  val assignedAt: Instant,
  val assignedBy: AssignedByInfo?,
  val assignedTo: Assignee3?,
) {
  /**
   * Prints under the name OnTaskAssignedToUserEvent rather than the class name.
   */
  override fun toString(): String =
    "OnTaskAssignedToUserEvent(assignedAt=$assignedAt, assignedBy=$assignedBy, assignedTo=$assignedTo)"
}
