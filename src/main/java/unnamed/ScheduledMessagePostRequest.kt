/*
 * Serializable scheduled-message request; every field except id must be supplied.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * With default settings, kotlinx.serialization skips the default null id when encoding unless
 * encodeDefaults is enabled.
 */
@Serializable
data class ScheduledMessagePostRequest(
    val id: String? = null,
    val activityId: String,
    val conversationId: String,
    val phoneNumberId: String,
    val body: String,
    val mediaUrl: List<String>,
    val sendAt: String,
    val terminalCondition: String,
    val to: String,
)
