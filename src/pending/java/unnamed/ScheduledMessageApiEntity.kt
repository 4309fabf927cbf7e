/*
 * Scheduled message as the API returns it: timestamps stay strings, while the body, number ids,
 * cancellation data and member may be null.
 */
package unnamed

/**
 * Equality covers every field, including sendAttempts and the media and recipient lists.
 */
data class ScheduledMessageApiEntity(
	val id: String,
	val conversationId: String,
	val createdAt: String,
	val updatedAt: String,
	val sendAt: String,
	val sendAttempts: Int,
	val terminalCondition: String,
	val timeZone: String?,
	val userId: String,
	val activityId: String,
	val directNumberId: String?,
	val phoneNumberId: String?,
	val body: String?,
	val media: List<String>,
	val to: ArrayList<String>,
	val cancelReason: String?,
	val cancelledAt: String?,
	val member: AccountMember?,
)
