/*
 * Drives the app's call notifications through the real Twilio provider from the application graph.
 * Invites are built by reflection and handed to IncomingCallHandler, as the SDK's listener would.
 * Notifications are then looked up in the shadow NotificationManager under the call SID's hash
 * code. The tests share the provider's status channel, so the incoming-call test removes its call
 * in finally. The connected-call test binds a created VoiceService and answers through
 * CallActivity. It then keeps the live call record in place until the ongoing notification
 * appears.
 */
package com.telmelia.feature.voice

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.call.CallActivity
import com.telmelia.feature.call.ongoing.CallNotificationBroadcastReceiver
import com.telmelia.feature.notification.receiver.RejectCallReceiver
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.voice.IncomingCallHandler
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.service.VoiceService
import com.twilio.voice.CallInvite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ActiveCall2
import unnamed.CallRecord
import unnamed.ConnectedCallState
import unnamed.ContactEntity
import unnamed.ContactItemEntity
import unnamed.ContactPhoneNumberEntity
import unnamed.InMemoryCache
import unnamed.PendingCallInvite
import unnamed.PermissionsUtil
import unnamed.PhoneNumberFormatter2
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The start-up's voice notification process: a ringing invite posts the
 * incoming-call notification (answer and decline), which its decline removes, a connected call the ongoing-call notification
 * on VoiceService with the participant's name and a hang-up action.
 */
@RunWith(RobolectricTestRunner::class)
class ObserveVoiceServiceNotificationProcessTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * allowMainThreadQueries lets DAO calls run on the thread Robolectric uses for both the test
     * and looper tasks.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    /**
     * The concrete provider type exposes the cache and event bus the tests drive directly.
     */
    private val provider = graph.voipProvider() as TwilioAndroidVoipProvider
    /**
     * The shadow lets tests read posted notifications by id.
     */
    private val notifications = shadowOf(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @After
    fun close() {
        // The finally block closes the database even if idling the looper throws.
        try {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        } finally {
            InMemoryCache.remove("db")
            database.close()
        }
    }

    /** Rings invite [callSid] from +14155550199 as Twilio's invite listener does. */
    private fun ring(callSid: String) {
        // Idling first runs queued main-thread work before the invite is handled.
        shadowOf(Looper.getMainLooper()).idle()
        // CallInvite.create is not public, so it is made accessible and invoked statically with a
        // null receiver.
        val create = CallInvite::class.java.getDeclaredMethod("create", Map::class.java).apply { isAccessible = true }
        // twi_params is URL-encoded, so %2B stands for "+"; room_id becomes "room" plus the SID,
        // for example roomCA35 for CA35.
        val invite = create.invoke(null, mapOf(
            "twi_call_sid" to callSid, "twi_bridge_token" to "bridge", "twi_from" to "client:x", "twi_to" to "client:me",
            "twi_params" to "room_id=room$callSid&to_identifier=%2B14155550123&from_identifier=%2B14155550199" +
                "&to_participant_id=me&from_participant_id=them&invitation_type=called&participant_count=2",
        )) as CallInvite
        IncomingCallHandler(invite, provider, ServiceContext(ServiceContext.Operation.Flow, "test"), null).invoke()
    }

    /**
     * Posted call notifications use callSid.hashCode() as their id; keep runs on every poll before
     * the title is checked, and the notification is read once more after the wait.
     */
    private fun waitForNotification(callSid: String, title: String, keep: () -> Unit = {}): Notification? {
        fun notification() = notifications.getNotification(callSid.hashCode())
        waitFor({ "the notification of $callSid titled $title, title: ${notification()?.extras?.getString(Notification.EXTRA_TITLE)}" }) {
            keep()
            notification()?.extras?.getString(Notification.EXTRA_TITLE) == title
        }
        return notification()
    }

    @Test
    fun ringingInvitePostsTheIncomingCallNotification() {
        try {
            ring("CA34")
            // The expected title is formatted with the same formatter from the stored invite's
            // caller, so the test does not hard-code the display format.
            val caller = PhoneNumberFormatter2().formatForDisplay(
                (provider.cache.statusChannel.getState("CA34")!!.callState as PendingCallInvite).callInvite.fromIdentifier)
            val notification = waitForNotification("CA34", caller)!!

            assertEquals(caller, notification.extras.getString(Notification.EXTRA_TITLE))
            assertEquals("OpenPhone_IncomingCalls_v1", notification.channelId)
            // The shadow's savedIntent is the Intent inside each PendingIntent, so each action's
            // target can be checked without firing it.
            val answer = shadowOf(notification.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent::class.java)).savedIntent
            assertEquals("action_accept", answer.action)
            val decline = shadowOf(notification.extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent::class.java)).savedIntent
            assertEquals(RejectCallReceiver::class.java.name, decline.component!!.className)
        } finally {
            // Removing the pending invite keeps CA34 out of the shared status channel for later
            // tests.
            provider.cache.statusChannel.remove("CA34")
        }
    }

    @Test
    fun declineRemovesTheIncomingCallNotification() {
        ring("CA38")
        val caller = PhoneNumberFormatter2().formatForDisplay(
            (provider.cache.statusChannel.getState("CA38")!!.callState as PendingCallInvite).callInvite.fromIdentifier)
        val notification = waitForNotification("CA38", caller)!!

        // Sending the decline PendingIntent acts as a tap on the notification's decline button.
        notification.extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent::class.java)!!.send()
        // Removal happens after the intent is delivered, so the test polls for it.
        waitFor({ "the declined CA38's notification removed" }) { notifications.getNotification("CA38".hashCode()) == null }
        assertNull(provider.cache.statusChannel.getState("CA38"))
        assertNull(notifications.getNotification("CA38".hashCode()))
    }

    @Test
    fun connectedCallPostsTheOngoingCallNotificationWithTheParticipantsName() {
        val intent = Intent(application, VoiceService::class.java)
        // Only onCreate runs here; the service is neither started nor bound by the test itself.
        val service = Robolectric.buildService(VoiceService::class.java, intent).create()
        var activity: ActivityController<CallActivity>? = null
        try {
            runBlocking {
                // The contact's number matches the invite's caller, so the ongoing notification
                // can show that contact's full name.
                database.contactDao().insert(
                    listOf(ContactEntity("c1", "u1", "Ada", "Byron", null, null, null, null, "openphone", null, null,
                        null, null, null, "org1", null, emptyList(), null, false, true)),
                    listOf(ContactPhoneNumberEntity("c1", "+14155550199")),
                )
                database.contactDao().insertItems(listOf(ContactItemEntity("i1", "c1", null, null, null, "Phone", null,
                    "phone-number", "+14155550199")))
            }
            // Robolectric answers bindService for this intent with the created service's binder.
            shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent,
                ComponentName(application, VoiceService::class.java), service.get().onBind(intent))
            // The audio and Bluetooth connect permissions are granted before the call is answered.
            shadowOf(application).grantPermissions(*PermissionsUtil.getAudioPermissions(), *PermissionsUtil.getBluetoothConnectPermissions())
            ring("CA35")
            // The answered call while it is live; the SDK fails it soon after (no server), so it is put
            // back while the notification is awaited, and then left in this test's graph.
            var liveCall: CallRecord? = null
            // With the Unconfined dispatcher the collector runs in the emitter's thread, so it
            // sees each state change and keeps the last CA35 record that is ActiveCall2.
            val watcher = CoroutineScope(Dispatchers.Unconfined).apply {
                launch { provider.cache.statusChannel.state.collect { calls -> calls["CA35"]?.takeIf { it.callState is ActiveCall2 }?.let { liveCall = it } } }
            }
            // CallActivity is launched with the graph's answer intent for CA35, which answers the
            // ringing invite.
            activity = Robolectric.buildActivity(CallActivity::class.java, graph.answerCallIntentFactory().createAnswerCallIntent("CA35")).setup()
            waitFor({ "the answered CA35 live" }) { liveCall != null }
            watcher.cancel()
            // The captured live record is restored after the SDK has failed the call.
            provider.cache.statusChannel.putState("CA35", liveCall!!)
            // The room id matches the one set in the invite's params.
            provider.eventBus.emit(ConnectedCallState("CA35", "roomCA35"))

            // The record is put back on every poll, because the failed call can replace it while
            // the test waits.
            val notification = waitForNotification("CA35", "Ada Byron") { provider.cache.statusChannel.putState("CA35", liveCall!!) }!!

            assertEquals("Ada Byron", notification.extras.getString(Notification.EXTRA_TITLE))
            assertEquals("OpenPhone_OngoingCalls_v1", notification.channelId)
            val hangUp = shadowOf(notification.extras.getParcelable(Notification.EXTRA_HANG_UP_INTENT, PendingIntent::class.java)).savedIntent
            assertEquals(CallNotificationBroadcastReceiver::class.java.name, hangUp.component!!.className)
            // The same notification must also be the service's foreground notification.
            assertEquals(notification, shadowOf(service.get()).lastForegroundNotification)
        } finally {
            // The activity is destroyed only if it was built, and the service is destroyed after
            // it.
            activity?.destroy()
            service.destroy()
        }
    }
}
