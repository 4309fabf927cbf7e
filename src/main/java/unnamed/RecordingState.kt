package unnamed

import java.time.Instant

/**
 * Recording flags plus a start time that may be null.
 */
data class RecordingState(
    val isRecording: Boolean,
    val hasRecorded: Boolean,
    val hasPermissionToRecord: Boolean,
    val startTime: Instant?
)
