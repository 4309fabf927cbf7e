package unnamed

import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notification channels and channel groups, and how they are created on the device.
 * The start-up creates every channel, then every group.
 */
object NotificationChannels {
    val channels: List<ItemInfo> = listOf(
        ConversationsChannel,
        ContactNoteMentionsChannel,
        ContactNoteReactionsChannel,
        IncomingCallsChannel.INSTANCE,
        MissedCallChannel.instance,
        SystemThemeDescriptor.INSTANCE,
        InternalThreadCommentsChannel.INSTANCE,
        MentionNotificationChannel.instance,
        InternalThreadRepliesChannel,
        InternalThreadReactionsChannel,
    )

    val channelGroups: List<Identifiable> = listOf(
        CallsChannelGroup.INSTANCE,
        ContactNotesChannelGroup.INSTANCE,
        InternalThreadsChannelGroup.INSTANCE,
    )

    /** Creates or updates [channel]; its sound is the raw resource it names. */
    fun createChannel(context: Context, channel: ItemInfo) {
        val sound = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.packageName)
            .appendPath(channel.soundRes.toString())
            .build()
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(channel.audioUsage)
            .build()
        val compat = NotificationChannelCompat.Builder(channel.id, channel.importance)
            .setName(context.getString(channel.name))
            .setDescription(context.getString(channel.description))
            .setGroup(channel.groupId)
            .setVibrationEnabled(channel.isEnabled)
            .setSound(sound, audioAttributes)
            .build()
        NotificationManagerCompat.from(context).createNotificationChannel(compat)
    }

    fun createChannelGroup(context: Context, group: Identifiable) {
        val compat = NotificationChannelGroupCompat.Builder(group.id)
            .setName(context.getString(group.name))
            .build()
        NotificationManagerCompat.from(context).createNotificationChannelGroup(compat)
    }

    fun deleteChannel(context: Context, channelId: String) {
        NotificationManagerCompat.from(context).deleteNotificationChannel(channelId)
    }
}

/**
 * Throws when a channel on the device sits in a group that is not in [groupIds], that is, one
 * left by an older set of groups.
 */
fun NotificationManagerCompat.verifyChannelGroups(groupIds: List<String>) {
    val strayChannels = notificationChannelsCompat.filter { channel ->
        channel.group != null && channel.group !in groupIds
    }
    check(strayChannels.isEmpty()) {
        "Notification channels in unknown groups: ${strayChannels.map { it.id }}"
    }
}
