package unnamed

import kotlin.time.Instant

/**
 * createdBy is nullable, so a task may have no recorded creator.
 */
public data class OnTaskCreatedEvent(
  public val createdAt: Instant,
  public val createdBy: TaskCreator?
)
