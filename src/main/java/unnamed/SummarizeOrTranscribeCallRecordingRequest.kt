/*
 * Serializable request that carries only the id of the call recording to summarize or transcribe.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SummarizeOrTranscribeCallRecordingRequest(
    val recordingId: String,
) {
    override fun toString(): String {
        return "SummarizeOrTranscribeCallRecordingRequest(recordingId=$recordingId)"
    }
}
