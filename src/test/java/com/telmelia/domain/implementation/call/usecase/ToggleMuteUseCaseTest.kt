/*
 * Stores a connected call in room1 whose only participant, p2, is the user. That participant is
 * marked muted, either by the user's choice or by self hold. Each test then sends the toggle-mute
 * use case a BySelfHold request for room1 with false and reads isMuted back from the voice
 * repository. The two tests differ only in the flag passed to mutedCall, so the same request gives
 * opposite outcomes.
 */
package com.telmelia.domain.implementation.call.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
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
import unnamed.BySelfHold
import unnamed.CallId
import unnamed.CallSid
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.Participant7
import unnamed.PhoneNumberValue
import unnamed.RoomId
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.ValueBox
import kotlin.time.Instant

/**
 * Resuming from the user's own hold unmutes only a mute that the hold set: a mute the user chose
 * stays, while a self-hold mute is lifted locally even when the backend cannot be reached.
 */
@RunWith(RobolectricTestRunner::class)
class ToggleMuteUseCaseTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    @After
    fun close() {
        InMemoryCache.remove("db")
        database.close()
    }

    /**
     * The bySelfHold flag is stored beside the muted flag and is what separates the two outcomes
     * when the hold ends.
     */
    private suspend fun mutedCall(bySelfHold: Boolean) {
        val me = Participant7("p2", PhoneNumberValue("+15550002", PhoneNumberType.Other), null,
            status = CallParticipantStatus.Connected)
        graph.voiceRepository().insertRoom(context, PhoneCall(
            id = CallId("room1"), sid = CallSid("CA1"), isIncoming = false,
            participants = mapOf(RoomParticipantId("p2") to me),
            myParticipantId = "p2", myNumber = me.phoneNumber, startedAt = Instant.parse("2026-12-15T09:00:00Z"),
            connectionStatus = VoipConnectionStatus.Connected, channelId = "", isOnHold = false,
            lastMuteRequestedAt = null, continuePlayingSoundOnCellularCall = null, userId = "p2",
            switchedCallSid = false, isLongServiceWas = false,
        ))
        // Muted is always true here; only the cause of the mute changes between the tests.
        graph.callLocalDataSource().updateUserParticipantMuted(context, "room1", "p2", true, bySelfHold)
    }

    /**
     * Reads the first value the room flow emits; the !! fails the test if room1 is not stored.
     */
    private suspend fun isMuted() = graph.voiceRepository().observeRoom(context, CallId("room1")).first()!!.isMuted

    @Test
    fun resumeKeepsTheUsersOwnMute() = runBlocking {
        mutedCall(bySelfHold = false)

        // A BySelfHold request with false for room1, as when the user resumes from their own hold.
        val result = graph.toggleMuteUseCase().invokeWithDefaults(ValueBox(BySelfHold(RoomId("room1"), false)))

        // Keeping a mute the user chose still counts as success.
        assertEquals(SuccessResult(Unit), result)
        assertTrue(isMuted())
    }

    @Test
    fun resumeLiftsTheSelfHoldMute() = runBlocking {
        mutedCall(bySelfHold = true)

        graph.toggleMuteUseCase().invokeWithDefaults(ValueBox(BySelfHold(RoomId("room1"), false)))

        // Only the stored state is checked here, not the use case's result.
        assertEquals(false, isMuted())
    }
}
