/*
 * Records a finished call: room id, optional call sid, call length and quality details.
 */
package unnamed

import kotlin.time.Duration

data class FinishedCallInfoApiEntity(
    val roomId: String,
    val callSid: String?,
    val duration: Duration,
    val qualityInfo: CallQualityInfoApiEntity
) {
    /**
     * The duration prints in Duration's own format, so 90 seconds appears as 1m 30s.
     */
    override fun toString(): String {
        return "FinishedCallInfoApiEntity(" +
            "roomId=" + roomId + ", " +
            "callSid=" + callSid + ", " +
            "duration=" + duration.toString() + ", " +
            "qualityInfo=" + qualityInfo + ")"
    }
}
