/*
 * Checks two queries that go through DatabaseProvider: the contacts data source's oldest sync
 * time, and a free function that updates call participant statuses. Each test instance builds and
 * registers its in-memory database in a field initializer, so the provider and the direct DAO
 * calls work on the same database. close() removes and closes it. Rows are inserted with the DAOs
 * and read through the code under test; for the status update it is the other way round.
 */
package com.telmelia.storage.room.datasource

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallParticipantEntity
import unnamed.CallRoomEntity
import unnamed.ContactEntity
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ServiceContext

/**
 * Rows written on the database that DatabaseProvider hands out are read back through the joined
 * queries: the oldest new-paradigm sync time of the contacts (null without contacts), and the
 * participant statuses set with one UPDATE for the named participants only.
 */
@RunWith(RobolectricTestRunner::class)
class StorageQueriesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
    /**
     * Registered when the instance is created, so the provider finds this database before any test
     * body runs.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * lastSynced is in epoch seconds, as the Instant.fromEpochSeconds check below shows.
     */
    private fun contact(id: String, lastSynced: Long?) =
        ContactEntity(id, "u1", "Ann", "Lee", null, "Acme", null, null, "openphone", null, null, null,
            null, null, "org1", null, listOf("u2"), lastSynced, false, true)

    @Test
    fun oldestNewParadigmSyncTimeOfTheStoredContacts() = runBlocking {
        val dataSource = ContactLocalDataSourceImpl(provider)
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        // There are no contacts yet, so there is no oldest time.
        assertNull(dataSource.selectTheOldestLastSyncedWithNewParadigmTimestamp(sc))

        // c1 at 300 is inserted before c2 at 100, so the result has to come from a minimum and not
        // from insertion order.
        db.contactDao().insert(listOf(contact("c1", 300), contact("c2", 100)), emptyList())
        // The minimum, 100, comes back as an Instant 100 seconds after the epoch.
        assertEquals(Instant.fromEpochSeconds(100), dataSource.selectTheOldestLastSyncedWithNewParadigmTimestamp(sc))
    }

    @Test
    fun participantStatusesAreUpdatedForTheNamedParticipants() = runBlocking {
        // Participants differ only in id, client name and user id, and all start as "connected".
        fun participant(id: String) = CallParticipantEntity(id, "room1", "client:$id", "u-$id", "connected",
            false, null, false, null, null, null, null, null, null, null)
        db.callDao().insertCall(CallRoomEntity("room1", "u-p1", "2024-01-01"), listOf(participant("p1"), participant("p2"), participant("p3")))

        // p2 is left out of the list, so it must keep its status.
        updateParticipantsStatusDbQuery(CallLocalDataSourceImpl(provider), listOf("p1", "p3"), "disconnected")

        // Statuses are keyed by participant id, so the check does not depend on the order in which
        // the room returns them.
        val statuses = db.callDao().observeCall("room1").first()!!.participants.associate { it.id to it.status }
        assertEquals(mapOf("p1" to "disconnected", "p2" to "connected", "p3" to "disconnected"), statuses)
    }
}
