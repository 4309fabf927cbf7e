package notification

import com.telmelia.models.notification.LocalNotificationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TitleResolutionInfo

/**
 * Payload for a local notification.
 * The notification id defaults to the name of the notification type.
 */
@Serializable
@SerialName("com.telmelia.feature.notification.LocalNotificationPayload")
data class LocalNotificationPayload(
    val action: String = "",
    val silent: Boolean = false,
    val title: TitleResolutionInfo? = null,
    val type: LocalNotificationType,
    val notificationId: String = type.name,
)
