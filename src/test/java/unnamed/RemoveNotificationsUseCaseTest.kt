/*
 * Posts real notifications and channels on Robolectric's NotificationManager and fills the shared
 * NotificationIdStore by hand. It then runs RemoveNotificationsUseCase for one stored and one
 * unknown conversation and checks what is left in the manager and the store.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.notification.NotificationIdStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Clearing a conversation's notifications: its own notification and its missed-calls one are
 * cancelled when stored, its id is dropped (the missed-calls id stays stored) and its channel is
 * deleted; another conversation's notification and channel stay.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveNotificationsUseCaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    /**
     * NotificationIdStore is a shared object, so its map is cleared after the test to keep these
     * ids out of other tests.
     */
    @After
    fun clearIds() = NotificationIdStore.notificationIds.clear()

    /**
     * Creates a channel named after its id before notifying, because the notification is posted on
     * that channel.
     */
    private fun post(channelId: String, id: Int) {
        manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))
        manager.notify(id, NotificationCompat.Builder(context, channelId).setSmallIcon(android.R.drawable.ic_dialog_info).build())
    }

    @Test
    fun removesTheChannelsNotificationsAndLeavesOthers() = runBlocking {
        post("conv-a", 1)
        // Notification 2 is on conv-a's channel, but only the "conv-a missed calls" key below
        // points to it.
        post("conv-a", 2)
        post("conv-b", 3)
        val ids = NotificationIdStore.notificationIds
        ids["conv-a"] = 1
        ids["conv-a missed calls"] = 2
        ids["conv-b"] = 3

        val useCase = RemoveNotificationsUseCase(NotificationIdStore, NotificationManagerCompat.from(context))
        // "conv-c" has no stored id: nothing is cancelled for it.
        val result = useCase.invokeWithDefaults(Params8(listOf("conv-a", "conv-c")))

        assertEquals(SuccessResult(Unit), result)
        // Only notification 3 remains, because 1 and 2 were cancelled through conv-a's two keys.
        assertEquals(listOf(3), manager.activeNotifications.map { it.id })
        assertNull(ids["conv-a"])
        // The missed-calls id is used to cancel but stays stored.
        assertEquals(2, ids["conv-a missed calls"])
        assertEquals(3, ids["conv-b"])
        assertNull(manager.getNotificationChannel("conv-a"))
        assertTrue(manager.getNotificationChannel("conv-b") != null)
    }
}
