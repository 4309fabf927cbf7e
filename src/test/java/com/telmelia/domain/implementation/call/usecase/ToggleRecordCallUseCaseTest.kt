package com.telmelia.domain.implementation.call.usecase

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.call.usecase.ToggleRecordCallUseCase.Failure as RecordFailure
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.storage.room.OpenPhoneDatabase
import com.twilio.voice.Call
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ActiveCall2
import unnamed.AudioConfig2
import unnamed.CallHolder
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallRecord
import unnamed.CallSid
import unnamed.CapabilityEntity
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.GenericErrorKind
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberValue
import unnamed.Recording2
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UserId
import unnamed.ValueBox
import unnamed.putTestDatabase
import kotlin.time.Instant

/**
 * The call menu's record toggle as the graph makes it: the focused call's recording is
 * paused through the voice API (PUT room/{id}/participant/{participantId}/record, on the local
 * server that the hosts point at) and the answered state is stored; without the call recording
 * capability (refused, or none stored) nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ToggleRecordCallUseCaseTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")
    private val requests get() = server.requests.filter { " /voice.service.example/" in it }

    @After
    fun close() {
        server.close()
        InMemoryCache.remove("db")
        database.close()
    }

    /** Toggles the focused call's recording, the call recording capability stored as [capable] (none stored when null). */
    private fun toggle(capable: Boolean?) = runBlocking {
        server.answer("/voice.service.example/v3/", 200, """{"recordingStatus":"paused"}""")
        // The room of a call invite, recording, and the invite's call in the voice state.
        val invite = CallInvite2(CallSid("CA5"), CallId("room5"), GenericErrorKind("direct"), null, 2,
            RoomParticipantId("me"), RoomParticipantId("them"), PhoneNumberValue("+15550002", PhoneNumberType.Other),
            PhoneNumberValue("+15550001", PhoneNumberType.Other), null, null, UserId("u2"), null, null, null, null,
            GenericErrorKind(null), null, false)
        graph.createCallRoomForIncomingCallUseCase().invokeWithDefaults(ValueBox(invite))
        graph.callLocalDataSource().updateParticipantRecording(context, "me", Recording2(null, "in-progress", null, null))
        // Twilio's Call has no public constructor; its connected state is not needed here.
        val call = Call::class.java.getDeclaredConstructor(Context::class.java, String::class.java, Call.Listener::class.java)
            .apply { isAccessible = true }.newInstance(application, "token", null)
        graph.voiceStateHolder().statusChannel.putState("CA5",
            CallRecord("room5", ActiveCall2(CallHolder(call), Instant.DISTANT_PAST, invite, audioConfig = AudioConfig2("test"))))
        if (capable != null) {
            graph.billingLocalDataSource().insertCapabilities(null,
                listOf(CapabilityEntity("callRecording", null, capable, null, null, null)))
        }

        graph.toggleRecordCallUseCase().invokeWithDefaults(EmptySerializer.INSTANCE)
    }

    private fun storedStatus() = runBlocking {
        graph.voiceRepository().observeRoom(context, CallId("room5")).first()!!
            .participants[RoomParticipantId("me")]?.recording?.recordingStatus
    }

    @Test
    fun pausesAnActiveRecordingThroughTheVoiceApi() {
        assertEquals(SuccessResult(Unit), toggle(capable = true))
        assertEquals(listOf("""PUT /voice.service.example/v3/room/room5/participant/me/record {"action":"pause"}"""), requests)
        assertEquals("paused", storedStatus())
    }

    @Test
    fun withoutTheCapabilityNothingIsSent() {
        assertEquals(RecordFailure.DoesNotHaveCapability, (toggle(capable = false) as Failure).value)
        assertEquals(emptyList<String>(), requests)
        assertEquals("in-progress", storedStatus())
    }

    /** A capability the stored plan does not name counts as missing. */
    @Test
    fun aCapabilityNotStoredCountsAsMissing() {
        assertEquals(RecordFailure.DoesNotHaveCapability, (toggle(capable = null) as Failure).value)
        assertEquals(emptyList<String>(), requests)
    }
}
