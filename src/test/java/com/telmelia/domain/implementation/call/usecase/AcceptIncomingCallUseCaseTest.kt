package com.telmelia.domain.implementation.call.usecase

import android.Manifest
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.voice.IncomingCallHandler
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.twilio.voice.CallInvite
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AcceptedCall
import unnamed.ActiveCall2
import unnamed.CallId
import unnamed.InMemoryCache
import unnamed.PendingCallInvite
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.ValueBox
import unnamed.putTestDatabase

/**
 * Job 31, answering: a ringing Twilio invite accepted through the graph's use case becomes the
 * live call in the voice state (the SDK's invite answered), its room stored with this device
 * connected.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptIncomingCallUseCaseTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    @After
    fun close() {
        InMemoryCache.remove("db")
        database.close()
    }

    private fun twilioInvite(callSid: String, roomId: String): CallInvite {
        val create = CallInvite::class.java.getDeclaredMethod("create", Map::class.java).apply { isAccessible = true }
        return create.invoke(null, mapOf(
            "twi_call_sid" to callSid, "twi_bridge_token" to "bridge", "twi_from" to "client:x", "twi_to" to "client:me",
            "twi_params" to "room_id=$roomId&to_identifier=%2B14155550123&from_identifier=%2B14155550199" +
                "&to_participant_id=me&from_participant_id=them&invitation_type=called&participant_count=2",
        )) as CallInvite
    }

    @Test
    fun ringingInviteBecomesTheAnsweredCall() = runBlocking<Unit> {
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val provider = graph.voipProvider() as TwilioAndroidVoipProvider
        IncomingCallHandler(twilioInvite("CA3", "room3"), provider, context, null).invoke()
        val invite = (provider.cache.statusChannel.getState("CA3")!!.callState as PendingCallInvite).callInvite

        val result = graph.acceptIncomingCallUseCase().invokeWithDefaults(ValueBox(invite))

        assertEquals(AcceptedCall(CallId("room3"), invite.fromIdentifier), (result as SuccessResult).value)
        // The answer runs on the main thread (the SDK then posts its own connect result).
        while (provider.cache.statusChannel.getState("CA3")!!.callState is PendingCallInvite) shadowOf(Looper.getMainLooper()).runOneTask()
        val active = provider.cache.statusChannel.getState("CA3")!!.callState as ActiveCall2
        assertEquals(invite, active.callInvite)
        assertEquals("client:x", active.call.call.from)
        val room = graph.voiceRepository().observeRoom(context, CallId("room3")).first()!!
        assertEquals(CallParticipantStatus.Connected, room.participants[RoomParticipantId("me")]!!.status)
        provider.cache.statusChannel.remove("CA3")
    }
}
