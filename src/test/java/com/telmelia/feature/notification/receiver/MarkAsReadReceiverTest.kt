/*
 * Posts one notification with id 7, sends MarkAsReadReceiver two intents for it, and checks the
 * shadow manager's notification count after each. Between the two intents, a Message and a
 * MissedCallNotification are each encoded and decoded with JsonDecoder2, showing that both
 * CallBackEvent kinds survive the trip. The encoded Message text then becomes the second intent's
 * payload. This test needs no database or component graph.
 */
package com.telmelia.feature.notification.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CallBackEvent
import unnamed.JsonDecoder2
import unnamed.Message
import unnamed.MissedCallNotification

/**
 * The "mark as read" action of a message notification: with the payload it carries, the
 * notification it was sent from is dismissed; an intent without a payload dismisses nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MarkAsReadReceiverTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Creating channel "c" again with the same id only updates the existing channel. The channel
     * must exist before notify can show anything on it.
     */
    private fun post(id: Int) {
        manager.createNotificationChannel(NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT))
        manager.notify(id, Notification.Builder(application, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build())
    }

    @Test
    fun payloadDismissesItsNotificationAndNoPayloadDismissesNothing() {
        post(7)
        // A bare Intent() is enough because onReceive is called directly. With only the id and no
        // payload, the count stays at 1.
        MarkAsReadReceiver().onReceive(application, Intent().putExtra("notificationIdKey", 7))
        assertEquals(1, shadowOf(manager).allNotifications.size)

        val payload: CallBackEvent = Message(
            action = "open", notificationId = "n1", silent = false, activityId = "a1", conversationId = "c1",
            from = "+15550001", to = "+15550002", media = emptyList(),
        )
        val text = JsonDecoder2().json.encodeToString(CallBackEvent.serializer(), payload)
        // This check depends on value equality: the decoded event must equal the one that was
        // encoded.
        assertEquals(payload, JsonDecoder2().decode(text))
        val missed: CallBackEvent = MissedCallNotification(
            action = "open", notificationId = "n2", silent = false, activityId = "a2", conversationId = "c1",
            from = "+15550001", to = "+15550002", media = emptyList(),
        )
        assertEquals(missed, JsonDecoder2().decode(JsonDecoder2().json.encodeToString(CallBackEvent.serializer(), missed)))
        // Id 7 together with the encoded Message dismisses the notification. The count drops to 0
        // as soon as onReceive returns, with no polling.
        MarkAsReadReceiver().onReceive(
            application,
            Intent().putExtra("notificationIdKey", 7).putExtra("notificationPayloadKey", text),
        )
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
