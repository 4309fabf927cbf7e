/*
 * Records when a task was unassigned, with optional details of who did it and from whom; JvmField
 * exposes each as a plain Java field.
 */
package unnamed

import kotlin.time.Instant

data class TaskUnassignedFromUserEvent(
    @JvmField val unassignedAt: Instant,
    @JvmField val unassignedBy: UnassignedBy?,
    @JvmField val unassignedFrom: UnassignedFrom?,
) {
  override fun toString(): String =
      "OnTaskUnassignedFromUserEvent(unassignedAt=$unassignedAt, unassignedBy=$unassignedBy, unassignedFrom=$unassignedFrom)"
}
