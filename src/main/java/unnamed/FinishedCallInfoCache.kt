/*
 * A cache model for a finished call: room, optional call sid, duration and quality info.
 */
package unnamed

import kotlin.time.Duration

data class FinishedCallInfoCacheModel(
    val roomId: String,
    val callSid: String?,
    val duration: Duration,
    val qualityInfo: CallQualityInfoCacheModel,
)
