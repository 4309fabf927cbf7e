package com.telmelia.feature.notification

import android.app.NotificationManager
import android.content.Context

/**
 * The system [NotificationManager] of a context, through which notifications and their channels
 * are posted, read back and deleted. Some callers know it as NotificationHelper.
 */
class NotificationManagerWrapper(context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The ids of this app's notifications now showing. */
    fun activeNotificationIds(): List<Int> = notificationManager.activeNotifications.map { it.id }
}
