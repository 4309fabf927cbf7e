/*
 * Pairs a creation Instant with an optional UpdatedBy; @JvmField exposes both as Java fields.
 */
package unnamed

import kotlin.time.Instant

public data class OnTaskCreatedEvent(
  @JvmField public val createdAt: Instant,
  @JvmField public val createdBy: UpdatedBy?
)
