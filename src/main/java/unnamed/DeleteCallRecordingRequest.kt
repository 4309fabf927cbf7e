/*
 * Serializable request holding an activity id and a list of recording ids, with the property names
 * used as serial keys.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeleteCallRecordingRequest(
    val activityId: String,
    val recordingIds: List<String>
) {
    override fun toString(): String {
        return "DeleteCallRecordingRequest(activityId=$activityId, recordingIds=$recordingIds)"
    }
}
