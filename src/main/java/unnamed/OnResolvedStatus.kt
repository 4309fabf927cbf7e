package unnamed

import kotlin.time.Instant

/**
 * resolvedAt is always set, while resolvedBy may be null.
 */
data class OnResolvedStatus(
  val resolvedAt: Instant,
  val resolvedBy: ResolvedBy?
)
