/*
 * Groups one call activity's list fields: its ids and type, the called and calling numbers, an
 * optional status, creation, initiation, answer and completion times, duration, call status
 * entities for itself and its parent, participant details, flags for unresponded and AI handling,
 * and attached media.
 */
package unnamed

import com.telmelia.data.ActivityType
import com.telmelia.data.MediaItem
import kotlin.time.Instant

data class CallActivityListItem(
    val id: ActivityId,
    val conversationId: ConversationId,
    val type: ActivityType,
    val status: String?,
    val to: ArrayList<PhoneNumberValue>,
    val from: PhoneNumberValue,
    val direction: TaggedString,
    val createdAt: Instant?,
    val completedAt: Instant?,
    val initiatedAt: Instant?,
    val answeredAt: Instant?,
    val answeredBy: String?,
    val createdBy: String?,
    val duration: Int?,
    val sid: String?,
    val callClarityStatus: ActivityCallStatusEntity?,
    val participantDetails: ConversationParticipantData,
    val isUnresponded: Boolean,
    val isAiHandled: Boolean,
    val media: ArrayList<MediaItem?>,
    val parentActivityCallStatus: ActivityCallStatusEntity?,
    val conversation: ConversationEntity?,
)
