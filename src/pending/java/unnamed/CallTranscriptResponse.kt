/*
 * A serializable call transcript with its duration and optional dialogue entries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CallTranscriptResponse(
    val duration: Double,
    val dialogue: List<TranscriptDialogue>? = null,
)
