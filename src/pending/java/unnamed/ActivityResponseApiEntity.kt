/*
 * Mirrors one activity record from an API: id, conversation, direction and creation time are
 * required, while status, body, call timing, recording, summary, transcript and enrichment may be
 * null.
 */
package unnamed

/**
 * Timestamps are kept as raw strings; comments and labels are non-null lists with unchecked
 * element types, while media and reactions may be null.
 */
data class ActivityResponseApiEntity(
    val id: String,
    val conversationId: String,
    val type: String?,
    val status: String?,
    val to: String?,
    val from: String?,
    val direction: String,
    val createdBy: String?,
    val createdAt: String,
    val updatedAt: String?,
    val meta: String?,
    val body: String?,
    val sentAt: String?,
    val enrichment: ActivityEnrichment?,
    val completedAt: String?,
    val transcript: String?,
    val initiatedAt: String?,
    val answeredAt: String?,
    val answeredBy: String?,
    val duration: Int?,
    val sid: String?,
    val media: ArrayList<*>?,
    val reactions: ArrayList<*>?,
    val comments: List<*>,
    val summarizationStatus: String?,
    val recordingStatus: String?,
    val callSummary: CallSummaryApiEntity?,
    val callTranscript: CallTranscriptApiEntity?,
    val callStatus: ActivityCallStatusApiEntity?,
    val labels: List<*>
)
