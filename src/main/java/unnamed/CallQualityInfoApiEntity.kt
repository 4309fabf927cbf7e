/*
 * Call quality snapshot: warning time, interruption flag, last warning start, network history.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Instant

data class CallQualityInfoApiEntity(
  val warningsDuration: Duration,
  val wasNetworkInterruption: Boolean,
  val lastWarningsStartedAt: Instant?,
  val networkHistory: ArrayList<String?>
)
