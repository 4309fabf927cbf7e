package com.telmelia.di.domain

import android.content.res.Resources
import com.telmelia.R
import com.telmelia.feature.notification.PushNotificationPresenter
import com.telmelia.models.notification.LocalNotificationType
import kotlin.random.Random
import notification.LocalNotificationPayload
import unnamed.PushNotification

/**
 * The action ObserveLocalNotificationsProcess runs on each local notification; the resources give
 * its texts (the presenter keeps its own private).
 */
class ObserveLocalNotificationsProcess(
    private val notificationCenter: PushNotificationPresenter,
    private val resources: Resources,
) : suspend (LocalNotificationType) -> Unit {

    override suspend operator fun invoke(notificationType: LocalNotificationType) {
        val payload = LocalNotificationPayload(notificationType = notificationType)

        // Both logged-out types (the repository's logout notice sends LoggedOut) show the
        // logged-out notification.
        when (notificationType) {
            LocalNotificationType.LoggedOut,
            LocalNotificationType.UserAuthStateLoggedOut -> {
                val notification = PushNotification(
                    data = payload,
                    title = resources.getString(R.string.universal_login_logged_out_notification_title),
                    message = resources.getString(R.string.universal_login_logged_out_notification_subtitle)
                )

                // The enum name is the map key, so every logout shares one stored id and later
                // calls keep it.
                val notificationKey = notificationType.name

                // Assigns an id to this notification type on first use
                notificationCenter.notificationIds.computeIfAbsent(notificationKey) { Random.nextInt() }

                notificationCenter.displayNotification(notification)
            }
        }
    }
}
