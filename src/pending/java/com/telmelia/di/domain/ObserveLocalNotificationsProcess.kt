package com.telmelia.di.domain

import com.telmelia.R
import com.telmelia.feature.notification.PushNotificationPresenter
import com.telmelia.models.notification.LocalNotificationType
import unnamed.JavaFunctionAdapter
import unnamed.LocalNotificationPayload
import unnamed.MergedLambda
import unnamed.PushNotification

class ObserveLocalNotificationsProcess(
    private val notificationCenter: PushNotificationPresenter
) {

    suspend operator fun invoke(notificationType: LocalNotificationType) {
        val payload = LocalNotificationPayload(type = notificationType)

        // Only the logged-out type shows a notification; any other type does nothing here.
        when (notificationType) {
            LocalNotificationType.UserAuthStateLoggedOut -> {
                val notification = PushNotification(
                    payload = payload,
                    title = notificationCenter.resources.getString(R.string.universal_login_logged_out_notification_title),
                    body = notificationCenter.resources.getString(R.string.universal_login_logged_out_notification_subtitle)
                )

                // The enum name is the map key, so every logout shares one stored id and later
                // calls keep it.
                val notificationKey = notificationType.name

                // Assigns an id to this notification type on first use
                notificationCenter.notificationIds.computeIfAbsent(notificationKey, JavaFunctionAdapter(MergedLambda(11), 6))

                notificationCenter.displayNotification(notification)
            }
        }
    }
}
