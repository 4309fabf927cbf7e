/*
 * Holds a notification payload together with a title and message string.
 */
package unnamed

import com.telmelia.feature.notification.NotificationPayload

public data class PushNotification(
    val data: NotificationPayload,
    val title: String,
    val message: String,
)
