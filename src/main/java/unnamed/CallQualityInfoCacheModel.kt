/*
 * Cached call-quality state: total warning time, an interruption flag, an optional last warning
 * start and the segment history.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Instant

data class CallQualityInfoCacheModel(
    val warningsDuration: Duration,
    val wasNetworkInterruption: Boolean,
    val lastWarningsStartedAt: Instant?,
    val networkHistory: ArrayList<CallSegment>
)
