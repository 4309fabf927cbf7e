/*
 * Stores a connected outgoing room, room1, whose only participant is the user's own, p2. The test
 * ends the room through the graph's use case. It then checks the level of the returned Failure and
 * reads the result from two stores: the room's connection status through the voice repository, and
 * the leave reason through the call local data source.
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
import com.telmelia.models.call.PhoneCall
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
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
import unnamed.ServiceContext
import unnamed.ValueBox
import kotlin.time.Instant

/**
 * Ending a call marks it disconnected and keeps the end-for-everyone reason before the backend is
 * asked, so a backend that cannot be reached leaves the user disconnected with an INFO failure.
 */
@RunWith(RobolectricTestRunner::class)
class EndCallUseCaseTest {
    /**
     * The database is built and registered before the graph is fetched, so the voice repository
     * and the call data source both write to it.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    /**
     * Removes the cache entry and then closes the database held in the field.
     */
    @After
    fun close() {
        InMemoryCache.remove("db")
        database.close()
    }

    @Test
    fun backendFailureStillDisconnects() = runBlocking {
        val me = Participant7("p2", PhoneNumberValue("+15550002", PhoneNumberType.Other), null,
            status = CallParticipantStatus.Connected)
        // myParticipantId "p2" matches the only key in participants, so the stored call's own
        // participant is me.
        val call = PhoneCall(
            id = CallId("room1"), sid = CallSid("CA1"), isIncoming = false,
            participants = mapOf(RoomParticipantId("p2") to me),
            myParticipantId = "p2", myNumber = me.phoneNumber, startedAt = Instant.parse("2026-12-15T09:00:00Z"),
            connectionStatus = VoipConnectionStatus.Connected, channelId = "", isOnHold = false,
            lastMuteRequestedAt = null, continuePlayingSoundOnCellularCall = null, userId = "p2",
            switchedCallSid = false, isLongServiceWas = false,
        )
        // The room must be stored first; the use case looks it up by the id it receives.
        graph.voiceRepository().insertRoom(context, call)

        val result = graph.endCallUseCase().invokeWithDefaults(ValueBox(RoomId("room1")))

        assertEquals(LogLevel.INFO, (result as Failure).logLevel)
        // After the backend failure, the stored room still reads Disconnected.
        assertEquals(VoipConnectionStatus.Disconnected,
            graph.voiceRepository().observeRoom(context, CallId("room1")).first()?.connectionStatus)
        // The leave reason is checked in the call cache, a second store, so ending the call has to
        // update both stores.
        assertEquals("end_for_everyone", graph.callLocalDataSource().observeCall(context, "room1").first()?.callCacheData?.leaveReason)
    }
}
