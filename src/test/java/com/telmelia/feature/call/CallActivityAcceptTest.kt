/*
 * Answers an incoming call under Robolectric through the real graph. A Twilio CallInvite is built
 * by reflection and passed to IncomingCallHandler, which puts it into the provider's status
 * channel. CallActivity is then started with the graph's answer intent while a collector on the
 * provider's event bus records what is sent. The test polls the voice repository until this
 * device's participant in the invite's room is Connected. A second test starts CallActivity with a
 * bare accept action and checks that it finishes without starting anything.
 */
package com.telmelia.feature.call

import android.content.Intent
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.voice.IncomingCallHandler
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.twilio.voice.CallInvite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AcceptIncomingCall2
import unnamed.CallId
import unnamed.InMemoryCache
import unnamed.LabelProvider
import unnamed.PendingCallInvite
import unnamed.PermissionsUtil
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.UserAuthState
import unnamed.putTestDatabase

/**
 * Answering: Telecom's answer of a ringing Twilio invite opens the call screen with the
 * accept action, which accepts the SDK's invite (the call goes live in the voice state) and stores
 * the invite's room with this device connected; an accept without an invite leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
class CallActivityAcceptTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Room refuses main-thread queries by default. The Robolectric test thread is the main thread,
     * so this lets myStatus() read the room through runBlocking.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    @After
    fun close() {
        // Runs what the main looper has queued before the database it may use is removed and
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        InMemoryCache.remove("db")
        database.close()
    }

    private fun twilioInvite(callSid: String, roomId: String): CallInvite {
        // CallInvite's create factory is not public, so it is reached by reflection. The map holds
        // the invite's payload keys.
        val create = CallInvite::class.java.getDeclaredMethod("create", Map::class.java).apply { isAccessible = true }
        // twi_params is a URL-encoded query: %2B decodes to +, and room_id names the room whose
        // participants are checked later.
        return create.invoke(null, mapOf(
            "twi_call_sid" to callSid, "twi_bridge_token" to "bridge", "twi_from" to "client:x", "twi_to" to "client:me",
            "twi_params" to "room_id=$roomId&to_identifier=%2B14155550123&from_identifier=%2B14155550199" +
                "&to_participant_id=me&from_participant_id=them&invitation_type=called&participant_count=2",
        )) as CallInvite
    }

    @Test
    fun answeredInviteGoesLiveWithItsRoomConnected() {
        shadowOf(application).grantPermissions(*PermissionsUtil.getAudioPermissions(), *PermissionsUtil.getBluetoothConnectPermissions())
        val provider = graph.voipProvider() as TwilioAndroidVoipProvider
        IncomingCallHandler(twilioInvite("CA3", "room3"), provider, context, null).invoke()
        // Keeps the exact invite object the handler stored, so the accept event can be compared
        // with it.
        val invite = (provider.cache.statusChannel.getState("CA3")!!.callState as PendingCallInvite).callInvite
        val events = mutableListOf<LabelProvider>()
        // With Dispatchers.Unconfined the collector subscribes during launch, before the activity
        // starts. Events emitted earlier would be missed.
        val watcher = CoroutineScope(Dispatchers.Unconfined).apply { launch { provider.eventBus.events.collect { events += it } } }

        Robolectric.buildActivity(CallActivity::class.java, graph.answerCallIntentFactory().createAnswerCallIntent("CA3")).setup()
        // Reads only the first value the room flow emits. It gives null while room3 or participant
        // "me" is not stored.
        fun myStatus() = runBlocking { graph.voiceRepository().observeRoom(context, CallId("room3")).first() }
            ?.participants?.get(RoomParticipantId("me"))?.status
        waitFor({ "my participant connected in room3, status: ${myStatus()}" }) { myStatus() == CallParticipantStatus.Connected }
        // Stops the collector so it does not outlive the test.
        watcher.cancel()

        assertTrue(AcceptIncomingCall2("CA3", invite) in events)
        assertEquals(CallParticipantStatus.Connected, myStatus())
        // Drops CA3 from the provider's status channel so other tests do not see it.
        provider.cache.statusChannel.remove("CA3")
    }

    @Test
    fun acceptWithoutAnInviteLeavesTheCallScreen() {
        graph.authStateHolder().update(UserAuthState.Authenticated)
        // A bare ACTION_ACCEPT intent carries no invite to answer.
        val activity = Robolectric.buildActivity(CallActivity::class.java, Intent(CallActivity.ACTION_ACCEPT)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Nothing is started in place of the call screen; it just finishes.
        assertNull(shadowOf(application).nextStartedActivity)
    }
}
