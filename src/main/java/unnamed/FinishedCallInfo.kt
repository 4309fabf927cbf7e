/*
 * Holds an ended call's room, optional call sid, duration and quality.
 */
package unnamed

import kotlin.time.Duration

data class FinishedCallInfo(
    val roomId: RoomId,
    val callSid: CallSid?,
    val duration: Duration,
    val qualityInfo: CallQualityInfo
)
