/*
 * Holds a recording status with an optional start time and duration, and prints under the name
 * Recording.
 */
package unnamed

data class Recording3(
    val recordingStatus: TaggedString,
    val recordingStartTime: String?,
    val duration: String?
) {
    override fun toString(): String {
        return "Recording(recordingStatus=" + recordingStatus + ", recordingStartTime=" + recordingStartTime +
            ", duration=" + duration + ")"
    }
}
