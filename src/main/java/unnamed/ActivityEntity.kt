package unnamed

import com.telmelia.data.MediaItem
import com.telmelia.models.enrichment.Enrichment

/**
 * Only id, conversationId, to, from, direction, createdAt and media are non-null; timestamps stay
 * Strings, and media may be empty.
 */
data class ActivityEntity(val id: String,
                          val conversationId: String,
                          val type: String?,
                          val status: String?,
                          val to: String,
                          val from: String,
                          val direction: String,
                          val createdBy: String?,
                          val createdAt: String,
                          val updatedAt: String?,
                          val meta: String?,
                          val body: String?,
                          val sentAt: String?,
                          val enrichment: Enrichment?,
                          val completedAt: String?,
                          val transcript: String?,
                          val initiatedAt: String?,
                          val answeredAt: String?,
                          val answeredBy: String?,
                          val duration: Int?,
                          val summarizationStatus: String?,
                          val recordingStatus: String?,
                          val sid: String?,
                          val media: List<MediaItem>)
