/*
 * Posts a built notification under a given id, but only when the POST_NOTIFICATIONS permission
 * check reports granted. Otherwise it logs a warning and shows nothing. The builder is only built
 * on the granted path, so no notification object is created when it would be dropped.
 */
package com.telmelia.feature.notification

import android.Manifest
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope
import unnamed.AppLogger
import unnamed.ComposeHelpers4
import unnamed.NotificationBuilder
import unnamed.NotificationNotifier

class DisplayNotificationLambda(
    private val presenter: PushNotificationPresenter,
    private val notificationId: Int,
    private val builder: NotificationBuilder,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val context = presenter.notificationManager.context
        val permission =
            ComposeHelpers4.checkPermissionStatus(context, Manifest.permission.POST_NOTIFICATIONS)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            val notification = builder.build()
            val notifier = NotificationNotifier(context)
            notifier.notify(notificationId, notification)
        } else {
            AppLogger.logWarningWithDefaults("POST_NOTIFICATIONS permission not granted. Notification not displayed.")
        }
    }
}
