/*
 * Flat record of one scheduled message, with every timestamp held as a plain string and the time
 * zone, number ids, body and cancellation fields nullable.
 */
package unnamed

data class ScheduledMessageEntity(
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
    val cancelReason: String?,
    val cancelledAt: String?
)
