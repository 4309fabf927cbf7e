/*
 * Records requests on a local server and stores room5 through the incoming-call use case, with
 * participants me and them. Each test then calls the transfer or add-participants use case. It
 * checks the request lines sent to the voice service path and the statuses stored for any
 * participant other than me and them. The start helper sets the server's answer status and whether
 * the room exists, so each test picks its own case.
 */
package com.telmelia.domain.implementation.call.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallSid
import unnamed.Failure
import unnamed.GenericErrorKind
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberValue
import unnamed.RoomId
import unnamed.RoomMessageParams
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UserId
import unnamed.ValueBox
import unnamed.putTestDatabase

/**
 * Transfer and add people as the graph's use cases do them: the ongoing call of a stored
 * room is transferred to a team member's number (POST room/{id}/transfer, on the local server that
 * the hosts point at) from this device's participant, the new participant stored as ringing; a
 * refused add marks the new participants failed; without the room nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TransferCallUseCaseTest {
    /**
     * Records every request; requests below keeps only those for the voice service path.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    /**
     * A getter, so every read filters the server's current list; the leading space keeps only
     * request lines whose path starts with the voice prefix.
     */
    private val requests get() = server.requests.filter { " /voice.service.example/" in it }

    @After
    fun close() {
        server.close()
        InMemoryCache.remove("db")
        database.close()
    }

    /** The voice API answering [status]; a stored room5 unless [withRoom] is false. */
    private fun start(status: Int = 200, withRoom: Boolean = true) = runBlocking {
        // An empty body with the given status answers the v3 paths used below, both the transfer
        // and the add.
        server.answer("/voice.service.example/v3/", status, "")
        if (withRoom) {
            // Stores room5 as an answered invite with participants me and them, which
            // storedStatuses leaves out.
            graph.createCallRoomForIncomingCallUseCase().invokeWithDefaults(ValueBox(CallInvite2(CallSid("CA5"),
                CallId("room5"), GenericErrorKind("direct"), null, 2, RoomParticipantId("me"), RoomParticipantId("them"),
                PhoneNumberValue("+15550002", PhoneNumberType.Other), PhoneNumberValue("+15550001", PhoneNumberType.Other),
                null, null, UserId("u2"), null, null, null, null, GenericErrorKind(null), null, false)))
        }
    }

    /**
     * Statuses of the participants the use cases added, in map order; the invite's me and them are
     * filtered out.
     */
    private fun storedStatuses() = runBlocking {
        graph.voiceRepository().observeRoom(ServiceContext(ServiceContext.Operation.Flow, "test"), CallId("room5")).first()!!
            .participants.values.filter { it.id != "me" && it.id != "them" }.map { it.status }
    }

    @Test
    fun transfersTheCallToAMembersNumber() = runBlocking {
        start()
        val result = graph.transferCallUseCase()
            .invokeWithDefaults(RoomMessageParams(RoomId("room5"), listOf("+14155550123"), "room5"))

        // The success value is the added participant, whose id must match the participantId in the
        // request body.
        val participant = (result as SuccessResult).value
        assertEquals(1, requests.size)
        assertTrue(requests[0], requests[0].startsWith("POST /voice.service.example/v3/room/room5/transfer "))
        assertTrue(requests[0], requests[0].contains(""""phoneNumber":"+14155550123""""))
        assertTrue(requests[0], requests[0].contains(""""participantId":"${participant.id}""""))
        // The transfer is sent from this device's participant, me from the invite.
        assertTrue(requests[0], requests[0].contains(""""from":{"participantId":"me""""))
        // Exactly one participant was added, and it is stored as ringing.
        assertEquals(listOf(CallParticipantStatus.Ringing), storedStatuses())
    }

    @Test
    fun aRefusedAddMarksTheNewParticipantsFailed() = runBlocking {
        // A 500 answer; the two new participants are still stored, but as Failed.
        start(status = 500)
        val result = graph.addParticipantsToCallUseCase()
            .invokeWithDefaults(RoomMessageParams(RoomId("room5"), listOf("+14155550124", "+14155550125"), ""))

        // The refused add is a Failure logged at WARNING.
        assertEquals(LogLevel.WARNING, (result as Failure).logLevel)
        // single() also shows that both numbers went in one request.
        assertTrue(requests.single(), requests.single().startsWith("POST /voice.service.example/v3/room/room5/participant "))
        assertEquals(listOf(CallParticipantStatus.Failed, CallParticipantStatus.Failed), storedStatuses())
    }

    @Test
    fun withoutTheRoomNothingIsSent() = runBlocking {
        start(withRoom = false)
        val result = graph.transferCallUseCase()
            .invokeWithDefaults(RoomMessageParams(RoomId("room5"), listOf("+14155550123"), "room5"))

        // room5 was never stored, so the use case fails before any request is made.
        assertEquals("TransferCallUseCase -> Failed to transfer call, call not found", (result as Failure).message)
        assertEquals(emptyList<String>(), requests)
    }
}
