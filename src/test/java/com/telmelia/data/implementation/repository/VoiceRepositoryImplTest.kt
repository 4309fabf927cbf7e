package com.telmelia.data.implementation.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
import com.telmelia.domain.implementation.call.usecase.focusedCallFlatMap
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.PhoneCall
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.voice.call.LeaveReason
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.GenericErrorKind
import unnamed.CallSid
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.Participant7
import unnamed.PhoneNumberValue
import unnamed.RoomId
import unnamed.RoomParticipantId
import unnamed.RoomStatusParams
import unnamed.ServiceContext
import unnamed.UserId
import unnamed.ValueBox
import kotlin.time.Instant

/**
 * A call stored through insertRoom is observed as the same call (the ongoing-call use case reads
 * it by room id); its VoIP status follows UpdateVoipCallStatusUseCase, which also keeps the leave
 * reason when one is given; an unknown room is null. An incoming invite's room is stored with the
 * caller connected and this device ringing.
 * The focused call is the call of the newest live room, and null while no room is live.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceRepositoryImplTest {
    /**
     * The database is registered with putTestDatabase, and close takes it out of InMemoryCache
     * under "db". Main-thread queries are allowed because the tests query it from runBlocking on
     * the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    @After
    fun close() {
        // Unregistering before closing means no closed database stays registered for the next
        // test.
        InMemoryCache.remove("db")
        database.close()
    }

    @Test
    fun insertedRoomIsObservedAsTheCall() = runBlocking {
        // The caller is already connected, while this device's participant is still ringing, as in
        // an incoming call.
        val caller = Participant7("p1", PhoneNumberValue("+15550001", PhoneNumberType.Other), UserId("u1"),
            status = CallParticipantStatus.Connected)
        val me = Participant7("p2", PhoneNumberValue("+15550002", PhoneNumberType.Other), null,
            status = CallParticipantStatus.Ringing)
        // Every field is set explicitly so that the call read back after insertRoom can be
        // compared with equals. myParticipantId p2 marks the ringing participant as this device's.
        val call = PhoneCall(
            id = CallId("room1"), sid = CallSid("CA1"), isIncoming = true,
            participants = mapOf(RoomParticipantId("p1") to caller, RoomParticipantId("p2") to me),
            myParticipantId = "p2", myNumber = me.phoneNumber, startedAt = Instant.parse("2026-12-15T09:00:00Z"),
            connectionStatus = VoipConnectionStatus.Incoming, channelId = "", isOnHold = false,
            lastMuteRequestedAt = null, continuePlayingSoundOnCellularCall = null, userId = "p1",
            switchedCallSid = false, isLongServiceWas = false,
        )
        val repository = graph.voiceRepository()
        repository.insertRoom(context, call)

        // The use case is keyed by room id, and room1 is the same string as the call id.
        val observed = graph.observeOngoingCallUseCase().observeWithContext(ValueBox(RoomId("room1")), null).first()
        assertEquals(call, observed)

        // The status update also carries a leave reason, which is checked separately below.
        graph.updateVoipCallStatusUseCase().invokeWithDefaults(
            RoomStatusParams(CallId("room1"), VoipConnectionStatus.Disconnected, LeaveReason.EndForEveryone))
        assertEquals(VoipConnectionStatus.Disconnected, repository.observeRoom(context, CallId("room1")).first()?.connectionStatus)
        // The leave reason is read from the data source's cache data, where EndForEveryone appears
        // as the string end_for_everyone.
        assertEquals("end_for_everyone", graph.callLocalDataSource().observeCall(context, "room1").first()?.callCacheData?.leaveReason)
        // A room that was never stored observes as null, not as an error.
        assertNull(repository.observeRoom(context, CallId("room2")).first())

        val ongoing = graph.observeOngoingCallUseCase()
        // Only room1 of the two ids has a stored call, so the focused call is room1's call.
        assertEquals(CallId("room1"), (ongoing.focusedCallFlatMap(listOf("room2", "room1")).first() as PhoneCall?)?.id)
        // With no ids at all, the focused call is null.
        assertNull(ongoing.focusedCallFlatMap(emptyList()).first())
    }

    @Test
    fun incomingInviteRoomIsStored() = runBlocking {
        val mine = PhoneNumberValue("+15550002", PhoneNumberType.Other)
        // The invite names this device's participant "me", the remote one "them", and mine as this
        // device's number.
        val invite = CallInvite2(CallSid("CA2"), CallId("room9"), GenericErrorKind("direct"), null, 2,
            RoomParticipantId("me"), RoomParticipantId("them"), mine, PhoneNumberValue("+15550001", PhoneNumberType.Other),
            null, null, UserId("u2"), null, null, null, null, GenericErrorKind(null), null, false)
        graph.createCallRoomForIncomingCallUseCase().invokeWithDefaults(ValueBox(invite))

        // !! makes a missing room fail the test with a NullPointerException rather than a later
        // assertion.
        val call = graph.voiceRepository().observeRoom(context, CallId("room9")).first()!!
        assertEquals(VoipConnectionStatus.Incoming, call.connectionStatus)
        assertEquals(mine, call.myNumber)
        assertEquals(CallParticipantStatus.Connected, call.participants.getValue(RoomParticipantId("them")).status)
        assertEquals(CallParticipantStatus.Ringing, call.participants.getValue(RoomParticipantId("me")).status)
    }
}
