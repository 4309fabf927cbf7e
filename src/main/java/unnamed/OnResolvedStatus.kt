/*
 * Records when something was resolved and, when known, by whom.
 */
package unnamed

import kotlin.time.Instant

data class OnResolvedStatus(
  @JvmField val resolvedAt: Instant,
  @JvmField val resolvedBy: ResolvedBy?
)
