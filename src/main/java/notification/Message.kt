package notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TitleResolutionInfo

/**
 * Input data structure for inbound/text message notifications.
 */
@Serializable
@SerialName("message")
data class Message(
    val action: String,
    val notificationId: String,
    val silent: Boolean,
    val title: TitleResolutionInfo? = null,
    val activityId: String,
    val conversationId: String,
    val directNumberId: String? = null,
    val from: String,
    val to: String,
    val media: List<String>,
    val phoneNumberId: String? = null
)
