/*
 * Holds a room through the graph's use case in two cases: a room id that was never stored, and a
 * stored connected room, room1, with the user's own participant p2. Both cases expect the General
 * failure. The second case also reads the room back and requires that the mute was applied before
 * the hold failed.
 */
package com.telmelia.domain.implementation.call.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.call.usecase.HoldRoomUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.PhoneCall
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallId
import unnamed.CallSid
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.OnSelfHold
import unnamed.Participant7
import unnamed.PhoneNumberValue
import unnamed.RoomId
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.ValueBox
import kotlin.time.Instant

/**
 * The user's own hold of a room mutes the user first, marked as a self-hold mute, whatever the
 * hold's result; a room that is not stored fails before anything changes.
 */
@RunWith(RobolectricTestRunner::class)
class HoldRoomUseCaseTest {
    /**
     * The database is built and registered while the fields are initialised, before the graph's
     * voice repository is first used.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    /**
     * Removes the "db" cache entry and then closes the database held in the field.
     */
    @After
    fun close() {
        InMemoryCache.remove("db")
        database.close()
    }

    @Test
    fun missingRoomFails() = runBlocking {
        // "nowhere" is never inserted, so the lookup finds no room.
        val result = graph.holdRoomUseCase().invokeWithDefaults(ValueBox(OnSelfHold(RoomId("nowhere"), true)))

        assertEquals(HoldRoomUseCase.Failure.General, (result as Failure).value)
    }

    @Test
    fun selfHoldMutesFirstEvenWhenTheHoldFails() = runBlocking {
        val me = Participant7("p2", PhoneNumberValue("+15550002", PhoneNumberType.Other), null,
            status = CallParticipantStatus.Connected)
        // The stored room starts unmuted and not on hold, so any mute read back afterwards was set
        // by the hold request.
        graph.voiceRepository().insertRoom(context, PhoneCall(
            id = CallId("room1"), sid = CallSid("CA1"), isIncoming = false,
            participants = mapOf(RoomParticipantId("p2") to me),
            myParticipantId = "p2", myNumber = me.phoneNumber, startedAt = Instant.parse("2026-12-15T09:00:00Z"),
            connectionStatus = VoipConnectionStatus.Connected, channelId = "", isOnHold = false,
            lastMuteRequestedAt = null, continuePlayingSoundOnCellularCall = null, userId = "p2",
            switchedCallSid = false, isLongServiceWas = false,
        ))

        // The true flag is passed in the OnSelfHold request, which is the user's own hold of
        // room1.
        val result = graph.holdRoomUseCase().invokeWithDefaults(ValueBox(OnSelfHold(RoomId("room1"), true)))

        assertEquals(HoldRoomUseCase.Failure.General, (result as Failure).value)
        // The !! fails the test if the room is no longer stored after the failed hold.
        val call = graph.voiceRepository().observeRoom(context, CallId("room1")).first()!!
        // Both flags must be set: the call is muted, and the mute is marked as coming from the
        // self-hold.
        assertTrue(call.isMuted && call.isMutedBySelfHold)
    }
}
