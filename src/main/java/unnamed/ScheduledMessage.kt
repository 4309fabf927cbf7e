/*
 * Scheduled message in a conversation, holding its send time, attempt count, terminal condition,
 * sender ids, body, media and recipients, plus cancel details and an optional member with
 * presence. Timestamps are plain strings.
 */
package unnamed

data class ScheduledMessage(
    val id: ScheduledMessageId,
    val conversationId: ConversationId,
    val createdAt: String,
    val updatedAt: String,
    val sendAt: String,
    val sendAttempts: Int,
    val terminalCondition: NamedValue3,
    val timeZone: String?,
    val userId: UserId,
    val activityId: ActivityId,
    val directNumberId: DirectNumberId?,
    val phoneNumberId: PhoneNumberId?,
    val body: String?,
    val media: ArrayList<String>,
    val to: ArrayList<String>,
    val cancelReason: String?,
    val cancelledAt: String?,
    val member: MemberWithPresence2?,
)
