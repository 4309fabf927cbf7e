/*
 * Creates every group and channel listed in NotificationChannels on Robolectric's notification
 * manager. It then checks that verifyChannelGroups passes for that setup and throws once a channel
 * sits in a group outside the list.
 */
package unnamed

import android.app.NotificationManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's channels are created in their groups, and a channel left in an old group fails the check. */
@RunWith(RobolectricTestRunner::class)
class NotificationChannelsTest {
    @Test
    fun createsChannelsAndFlagsStrayGroups() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val manager = NotificationManagerCompat.from(context)
        // Groups are created before channels, so each channel's group already exists when the
        // channel is made.
        NotificationChannels.channelGroups.forEach { NotificationChannels.createChannelGroup(context, it) }
        NotificationChannels.channels.forEach { NotificationChannels.createChannel(context, it) }

        // Compared as sets of ids, so order does not matter, and the manager holds no other
        // channels at this point.
        assertEquals(
            NotificationChannels.channels.map { it.id }.toSet(),
            manager.notificationChannelsCompat.map { it.id }.toSet(),
        )
        manager.verifyChannelGroups(NotificationChannels.channelGroups.map { it.id })

        // A channel whose group id is not in channelGroups.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder("old", NotificationManager.IMPORTANCE_LOW)
                .setName("old").setGroup("OpenPhone_OldGroup_v0").build()
        )
        assertThrows(IllegalStateException::class.java) {
            // The list of known groups is the same as before, so only the stray channel changes
            // the outcome.
            manager.verifyChannelGroups(NotificationChannels.channelGroups.map { it.id })
        }
    }
}
