/*
 * Checks that answering a call leads to CallService being started for its room and that the
 * service posts a foreground notification. The test answers a two-party invite of room6 and opens
 * CallActivity with the answer-call intent. It then polls Robolectric's started services until a
 * CallService intent shows up. While polling, it restores the live ActiveCall2 record each time
 * the SDK's failure removes it. The service is then built from that intent and started.
 */
package com.telmelia.feature.call.ongoing

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.feature.call.CallActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.voice.IncomingCallHandler
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.twilio.voice.CallInvite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActiveCall2
import unnamed.CallRecord
import unnamed.InMemoryCache
import unnamed.PermissionsUtil
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The ongoing call's foreground service: an answered call makes the start-up's launcher
 * start CallService for its room, which goes to the foreground with the ongoing-call notification.
 */
@RunWith(RobolectricTestRunner::class)
class CallServiceTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent

    @After
    fun close() {
        // Idles 100 ms of main-looper time before the database closes; this test destroys its own
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        InMemoryCache.remove("db")
        database.close()
    }

    @Test
    fun answeredCallStartsCallServiceInTheForeground() {
        // Grants the audio and Bluetooth-connect permissions before the invite is answered.
        shadowOf(application).grantPermissions(*PermissionsUtil.getAudioPermissions(), *PermissionsUtil.getBluetoothConnectPermissions())
        val provider = graph.voipProvider() as TwilioAndroidVoipProvider
        // The invite comes from CallInvite's declared static create(Map), made accessible, for sid
        // CA6 and room6.
        val create = CallInvite::class.java.getDeclaredMethod("create", Map::class.java).apply { isAccessible = true }
        val invite = create.invoke(null, mapOf(
            "twi_call_sid" to "CA6", "twi_bridge_token" to "bridge", "twi_from" to "client:x", "twi_to" to "client:me",
            "twi_params" to "room_id=room6&to_identifier=%2B14155550123&from_identifier=%2B14155550199" +
                "&to_participant_id=me&from_participant_id=them&invitation_type=called&participant_count=2",
        )) as CallInvite
        IncomingCallHandler(invite, provider, ServiceContext(ServiceContext.Operation.Flow, "test"), null).invoke()
        // The answered call while it is live; the SDK fails it soon after (no server), so it is put
        // back to stay live until the service is asked for.
        var liveCall: CallRecord? = null
        // An Unconfined collector catches the ActiveCall2 record for CA6 on the emitting thread,
        // before the SDK's failure drops it.
        val watcher = CoroutineScope(Dispatchers.Unconfined).apply {
            launch { provider.cache.statusChannel.state.collect { calls -> calls["CA6"]?.takeIf { it.callState is ActiveCall2 }?.let { liveCall = it } } }
        }
        val activity = Robolectric.buildActivity(CallActivity::class.java,
            graph.answerCallIntentFactory().createAnswerCallIntent("CA6")).setup()

        // nextStartedService takes the oldest started-service intent not yet read, or null if
        // there is none.
        var started = shadowOf(application).nextStartedService
        val deadline = System.currentTimeMillis() + 60_000
        // Loops until a CallService intent arrives or 60 seconds pass. Each turn sleeps 20 ms and
        // runs the pending main-looper tasks. It also puts the live record back whenever CA6 has
        // left the status channel, so the call stays live until the service is asked for.
        while (started?.component?.className != CallService::class.java.name && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            liveCall?.takeIf { provider.cache.statusChannel.getState("CA6") == null }?.let { provider.cache.statusChannel.putState("CA6", it) }
            // A null poll keeps the last intent seen, so a turn with nothing started does not lose
            // it.
            started = shadowOf(application).nextStartedService ?: started
        }
        watcher.cancel()
        // The service intent names its room in the call_room_id extra.
        assertEquals("room6", started!!.getStringExtra("call_room_id"))
        // Runs onCreate and then onStartCommand with flags 0 and startId 1 on a service built from
        // the started intent.
        val service = Robolectric.buildService(CallService::class.java, started).create().startCommand(0, 1).get()
        // Non-null only once the service has called startForeground with a notification.
        assertNotNull(shadowOf(service).lastForegroundNotification)

        provider.cache.statusChannel.remove("CA6")
        activity.destroy()
    }
}
