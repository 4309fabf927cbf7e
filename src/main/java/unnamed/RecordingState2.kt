/*
 * Snapshot of recording and playback state: an optional start instant, four flags and an integer
 * progress, with no range checked on progress. Equality and hashing cover all six fields, so a
 * single changed flag or progress step gives an unequal state.
 */
package unnamed

import java.time.Instant

class RecordingState2(
    val recordingStartTime: Instant?,
    val isRecording: Boolean,
    val hasRecorded: Boolean,
    val hasPermissionToRecord: Boolean,
    val isPlayingBack: Boolean,
    val progress: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordingState2) return false
        if (recordingStartTime != other.recordingStartTime) return false
        if (isRecording != other.isRecording) return false
        if (hasRecorded != other.hasRecorded) return false
        if (hasPermissionToRecord != other.hasPermissionToRecord) return false
        if (isPlayingBack != other.isPlayingBack) return false
        if (progress != other.progress) return false
        return true
    }

    override fun hashCode(): Int {
        // A null start time seeds the hash with 0; the four booleans and progress are then folded
        // in, in declaration order.
        var result = recordingStartTime?.hashCode() ?: 0
        result = 31 * result + isRecording.hashCode()
        result = 31 * result + hasRecorded.hashCode()
        result = 31 * result + hasPermissionToRecord.hashCode()
        result = 31 * result + isPlayingBack.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }

    /**
     * The printed form is labelled State, not RecordingState2.
     */
    override fun toString(): String {
        return "State(recordingStartTime=" +
                "$recordingStartTime, " +
                "isRecording=$isRecording, " +
                "hasRecorded=$hasRecorded, " +
                "hasPermissionToRecord=$hasPermissionToRecord, " +
                "isPlayingBack=$isPlayingBack, " +
                "progress=$progress)"
    }
}
