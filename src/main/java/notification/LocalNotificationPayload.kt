package notification

import com.telmelia.feature.notification.NotificationPayload
import com.telmelia.models.notification.LocalNotificationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.SystemThemeDescriptor
import unnamed.TitleResolutionInfo

/**
 * Payload for a local notification.
 * The notification id defaults to the name of the notification type. As a push payload it is
 * posted in the system channel and keyed by its id (the interface's channel [type] is a
 * string, so the notification type is held as [notificationType]).
 */
@Serializable
@SerialName("com.telmelia.feature.notification.LocalNotificationPayload")
data class LocalNotificationPayload(
    override val action: String = "",
    override val silent: Boolean = false,
    override val title: TitleResolutionInfo? = null,
    val notificationType: LocalNotificationType,
    override val notificationId: String = notificationType.name,
) : NotificationPayload {
    override val type: String get() = SystemThemeDescriptor.INSTANCE.id
    override val notificationKey: String get() = notificationId
}
