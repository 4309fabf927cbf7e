package unnamed

import kotlin.time.Instant

/**
 * createdAt is an absolute Instant, independent of any time zone.
 */
data class OnCall(
  val id: String,
  val createdAt: Instant,
  val status: CallStatus,
)
