package unnamed

import com.telmelia.common.ActivityStatus
import com.telmelia.common.ActivityType
import kotlin.time.Instant

/**
 * to and media are mutable ArrayLists, so equals and hashCode change if they are modified later.
 * media may also hold null entries.
 */
data class CallActivityListItem(
    val id: ActivityId,
    val conversationId: ConversationId,
    val type: ActivityType,
    val status: ActivityStatus,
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
    val callClarityStatus: ActivityCallStatus?,
    val participantDetails: ConversationParticipantData,
    val isUnresponded: Boolean,
    val isAiHandled: Boolean,
    val media: ArrayList<Media?>,
    val parentActivityCallStatus: ActivityCallStatus?,
    val conversation: Conversation2?,
)
