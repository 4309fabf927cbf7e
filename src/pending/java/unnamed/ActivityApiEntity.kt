package unnamed

/**
 * Mirrors one conversation activity as the API returns it, with fields for both messages and
 * calls: sender, recipients, body, media, and call details such as duration, transcript and
 * recording status. Timestamps stay as strings and are not parsed here, and most fields may be
 * null.
 */
internal data class ActivityApiEntity(
    val id: String,
    val conversationId: String,
    val type: String?,
    val status: String?,
    val to: List<Any>,
    val from: PhoneNumber8,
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
    val media: List<Any>,
    val summarizationStatus: String?,
    val recordingStatus: String?,
)
