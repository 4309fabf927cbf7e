package unnamed

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notification channels and groups: [notificationManager] is the platform manager that
 * cancels notifications and deletes channels; the reads go through [NotificationManagerCompat].
 */
class NotificationChannelManager(context: Context) {
    private val compat: NotificationManagerCompat = NotificationManagerCompat.from(context)

    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun getNotificationChannelGroups(): List<NotificationChannelGroup> = compat.notificationChannelGroups

    fun getNotificationChannels(): List<NotificationChannel> = compat.notificationChannels

    /** Throws when a group in [groupIds] is missing ([NotificationManagerCompat.verifyChannelGroups]). */
    fun verifyChannelGroups(groupIds: List<String>) = compat.verifyChannelGroups(groupIds)
}
