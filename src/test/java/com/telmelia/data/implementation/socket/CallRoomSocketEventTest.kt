package com.telmelia.data.implementation.socket

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.network.api.model.response.call.RoomSocketMessageTypeResponse
import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallCacheModel
import unnamed.CallParticipantEntity
import unnamed.CallRoomEntity
import unnamed.CallRoomWithCacheData
import unnamed.CallRoomWithParticipants
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The voice service's room updates over the socket: a participant added to a stored call is
 * stored, a mute change is stored, and an update that would clear the user's own participant's
 * user id is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class CallRoomSocketEventTest {
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    /**
     * The database is registered with putTestDatabase; close takes it back out of InMemoryCache
     * and closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun roomUpdatesChangeTheStoredCallsParticipants() = runBlocking {
        val calls = graph.callLocalDataSource()
        // p1 carries user id u1, which the later update for p1 without a user id must leave
        // unchanged.
        val me = CallParticipantEntity("p1", "room1", "client:p1", "u1", "connected", false, null, false,
            null, null, null, null, null, null, null)
        calls.setCallWithCacheData(context, CallRoomWithCacheData(
            CallRoomWithParticipants(CallRoomEntity("room1", "u1", "2026-12-01T10:00:00Z"), listOf(me)),
            CallCacheModel("CA1", false, false, null, "", false, false, false, null, null, "p1", "+15550001"),
        ))
        val queue = graph.socketEventQueue() // where the socket listeners put the decoded events

        queue.add(update(RoomSocketMessageTypeResponse.ParticipantUpdate, participant("p2", identifier = "+15550003", status = "ringing")))
        // p2 may not be stored yet when observation starts, so first waits for a version of the
        // call that contains it.
        val added = withTimeout(60_000) {
            calls.observeCall(context, "room1").first { call -> call!!.callRoom.participants.any { it.id == "p2" } }
        }
        assertEquals("ringing", added!!.callRoom.participants.single { it.id == "p2" }.status)

        // Handlers run in queue order: once the mute is stored, the update before it has run.
        queue.add(update(RoomSocketMessageTypeResponse.ParticipantUpdate, participant("p1", identifier = "client:p1", status = "connected")))
        queue.add(update(RoomSocketMessageTypeResponse.ParticipantMuted, participant("p2", isMuted = true)))
        // Waiting on p2's mute also covers the earlier p1 update, since the events are handled in
        // queue order.
        val muted = withTimeout(60_000) {
            calls.observeCall(context, "room1").first { call -> call!!.callRoom.participants.single { it.id == "p2" }.isMuted == true }
        }
        // p1 still has u1, so the update for p1 that carried no user id did not clear it.
        assertEquals("u1", muted!!.callRoom.participants.single { it.id == "p1" }.userId)
    }

    private fun update(type: RoomSocketMessageTypeResponse, participant: SocketEvent.Voice.CallRoomUpdate.Participant) =
        SocketEvent.Voice.CallRoomUpdate(type, participant)

    /**
     * Fields that are not given stay null, so each event carries only what the test sets; roomId
     * is always room1, the seeded room.
     */
    private fun participant(id: String, identifier: String? = null, status: String? = null, isMuted: Boolean? = null) =
        SocketEvent.Voice.CallRoomUpdate.Participant(id = id, roomId = "room1", identifier = identifier, status = status, isMuted = isMuted)
}
