/*
 * Builds an in-memory Room database and gets the use case from the application's component. It
 * then stores one connected call in room1 whose only participant is p2. The use case is invoked
 * twice: once for a room that was never stored, and once for a participant that room1 does not
 * hold.
 */
package com.telmelia.domain.implementation.call.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.call.usecase.RemoveParticipantUseCase.Failure as RemoveParticipantFailure
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.PhoneCall
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallId
import unnamed.CallSid
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.Participant7
import unnamed.PhoneNumberValue
import unnamed.RoomId
import unnamed.RoomParticipantId
import unnamed.RoomParticipantParams
import unnamed.ServiceContext
import unnamed.UserId
import kotlin.time.Instant

/**
 * Removing a participant fails with General when the room is not stored, and with
 * ParticipantNotFound when the room is stored but does not hold the participant; neither asks the
 * backend.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveParticipantUseCaseTest {
    /**
     * Declared before graph, so the database is built and handed to putTestDatabase before the
     * component is read; allowMainThreadQueries lets runBlocking use it on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    @After
    fun close() {
        // The cache's "db" entry is removed before the database is closed, so nothing left in the
        // cache points at a closed database.
        InMemoryCache.remove("db")
        database.close()
    }

    @Test
    fun unknownRoomOrParticipantFails() = runBlocking {
        // p2 is also the call's myParticipantId and userId below, so the stored room holds only
        // the user's own participant.
        val me = Participant7("p2", PhoneNumberValue("+15550002", PhoneNumberType.Other), null,
            status = CallParticipantStatus.Connected)
        val call = PhoneCall(
            id = CallId("room1"), sid = CallSid("CA1"), isIncoming = false,
            participants = mapOf(RoomParticipantId("p2") to me),
            myParticipantId = "p2", myNumber = me.phoneNumber, startedAt = Instant.parse("2026-12-15T09:00:00Z"),
            connectionStatus = VoipConnectionStatus.Connected, channelId = "", isOnHold = false,
            lastMuteRequestedAt = null, continuePlayingSoundOnCellularCall = null, userId = "p2",
            switchedCallSid = false, isLongServiceWas = false,
        )
        // Only room1 is stored, which makes room2 an unknown room and p9 an unknown participant of
        // a known room.
        graph.voiceRepository().insertRoom(ServiceContext(ServiceContext.Operation.Flow, "test"), call)
        val useCase = graph.removeParticipantUseCase()

        // The cast fails the test if the result is not a Failure.
        val noRoom = useCase.invokeWithDefaults(RoomParticipantParams(RoomId("room2"), RoomParticipantId("p2")))
        assertEquals(RemoveParticipantFailure.General, (noRoom as Failure).value)

        // room1 exists but holds only p2, so asking for p9 gives ParticipantNotFound rather than
        // General.
        val noParticipant = useCase.invokeWithDefaults(RoomParticipantParams(RoomId("room1"), RoomParticipantId("p9")))
        assertEquals(RemoveParticipantFailure.ParticipantNotFound, (noParticipant as Failure).value)
    }
}
