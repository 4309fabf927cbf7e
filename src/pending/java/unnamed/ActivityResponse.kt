/*
 * Describes one activity record as decoded by kotlinx.serialization. Only id, conversationId,
 * direction and createdAt have no default and must be present in the input. Every other field
 * defaults to null, so a missing key decodes as null instead of failing. Timestamps such as
 * createdAt, sentAt and answeredAt stay raw strings, and duration is the only numeric field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActivityResponse(
    val id: String,
    val conversationId: String,
    val type: String? = null,
    val status: String? = null,
    val to: String? = null,
    val from: String? = null,
    val direction: String,
    val createdBy: String? = null,
    val createdAt: String,
    val updatedAt: String? = null,
    val meta: String? = null,
    val body: String? = null,
    val sentAt: String? = null,
    val enrichment: EnrichmentResponse? = null,
    val completedAt: String? = null,
    val transcript: String? = null,
    val initiatedAt: String? = null,
    val answeredAt: String? = null,
    val answeredBy: String? = null,
    val duration: Int? = null,
    val sid: String? = null,
    val media: List<String>? = null,
    val reactions: List<String>? = null,
    val comments: List<String>? = null,
    val summarizationStatus: String? = null,
    val recordingStatus: String? = null,
    val callSummary: CallSummaryResponse? = null,
    val callTranscript: CallTranscriptResponse? = null,
    val callStatus: ActivityCallStatusResponse? = null,
    val labels: List<String>? = null,
)
