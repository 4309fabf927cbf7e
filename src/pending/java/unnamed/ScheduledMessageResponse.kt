/*
 * Serializable record of a scheduled message with string timestamps; timeZone, cancelReason and
 * cancelledAt default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class ScheduledMessageResponse(
    val id: String,
    val conversationId: String,
    val createdAt: String,
    val updatedAt: String,
    val sendAt: String,
    val sendAttempts: Int,
    val terminalCondition: String,
    val timeZone: String? = null,
    val userId: String,
    val body: ScheduledMessageBody,
    val cancelReason: String? = null,
    val cancelledAt: String? = null,
)
