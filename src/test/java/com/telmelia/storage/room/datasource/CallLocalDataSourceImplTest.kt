/*
 * Tests CallLocalDataSourceImpl against an in-memory database that is built and registered when
 * the test instance is created, with main-thread queries allowed. One test stores a call room, its
 * participant and its cached live state together. It then changes the leave reason and the
 * participant statuses and reads the joined result again. Finally it expects null both for a room
 * stored without live state and for an id never stored.
 */
package com.telmelia.storage.room.datasource

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallCacheModel
import unnamed.CallParticipantEntity
import unnamed.CallRoomEntity
import unnamed.CallRoomWithCacheData
import unnamed.CallRoomWithParticipants
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ServiceContext

/**
 * A call stored with its live state is observed as the room, its participants and that state
 * together; a leave reason changes only the live state; a call without live state is observed as
 * null, as is an unknown one.
 */
@RunWith(RobolectricTestRunner::class)
class CallLocalDataSourceImplTest {
    /**
     * Registered in the field initializer, so it is in place before dataSource below is created
     * and before any test runs.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).allowMainThreadQueries().build().also { putTestDatabase(it) }
    /**
     * The provider should hand back the database registered just above.
     */
    private val dataSource = CallLocalDataSourceImpl(
        DatabaseProvider(ContextHolder(ApplicationProvider.getApplicationContext()), DatabaseClearer())
    )
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    @After
    fun close() {
        // The cache entry is removed before the database is closed, so the cache never holds a
        // closed database.
        InMemoryCache.remove("db")
        database.close()
    }

    private val participant = CallParticipantEntity("p1", "room1", "client:p1", "u1", "connected", false, null, false,
        null, null, null, null, null, null, null)
    /**
     * The live state stored with room1. The test first checks it back whole, then checks only its
     * leaveReason.
     */
    private val cache = CallCacheModel("CA1", false, false, null, "", false, false, false, null, null, "p1", "+15550001")

    @Test
    fun storedCallIsObservedWithItsLiveState() = runBlocking {
        val room = CallRoomWithParticipants(CallRoomEntity("room1", "u1", "2024-01-01"), listOf(participant))
        dataSource.setCallWithCacheData(context, CallRoomWithCacheData(room, cache))
        // Equality of the whole wrapper shows that the room, its single participant and the live
        // state all came back unchanged.
        assertEquals(CallRoomWithCacheData(room, cache), dataSource.observeCall(context, "room1").first())

        dataSource.updateLeaveReason(context, "room1", "hangup")
        // p1 is room1's only participant, so this sets the status for the whole room.
        dataSource.updateParticipantsStatus(context, "completed", listOf("p1"))
        val updated = dataSource.observeCall(context, "room1").first()!!
        assertEquals("hangup", updated.callCacheData.leaveReason)
        // single() also confirms that the update neither added nor dropped participants.
        assertEquals("completed", updated.callRoom.participants.single().status)

        dataSource.insertCall(context, CallRoomWithParticipants(CallRoomEntity("room2", null, null), emptyList()))
        // room2 has a room row but no live state, so the joined observation gives null rather than
        // a partial result.
        assertNull(dataSource.observeCall(context, "room2").first())
        // room3 was never stored.
        assertNull(dataSource.observeCall(context, "room3").first())
    }
}
