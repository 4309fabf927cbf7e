package unnamed

import kotlin.time.Instant

/**
 * Represents a Task event that triggered when a Task is reopened.
 */
data class OnTaskReopenedEvent(
  @JvmField val reopenedAt: Instant,
  @JvmField val reopenedBy: ReopenedBy?,
)
