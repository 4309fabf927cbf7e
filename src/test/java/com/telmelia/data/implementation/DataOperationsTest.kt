/*
 * Checks DataOperations' fetch-and-store helpers using plain lambdas. Each test passes a remote
 * call that returns Success or Failure, a write lambda that records into a list, an operation name
 * and a mapper. It then compares the returned result and the recorded writes. The paging test
 * backs its sync token store with an in-memory Room database registered in InMemoryCache under
 * "db".
 */
package com.telmelia.data.implementation

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContextHolder
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.NamedValue2
import unnamed.ServiceContext
import unnamed.StandardPaginatedResponse
import unnamed.StandardSyncDataApiEntity
import unnamed.Success

/**
 * A fetched value is stored and returned mapped; a failed fetch is returned and nothing is stored.
 * A change sent first writes its local value only once the server accepts it; one stored first
 * keeps its local write when the server refuses it. A thrown timeout or
 * error becomes a Failure, any other cancellation goes on. A paged sync resumes from its stored
 * page token and stops at the first failed page.
 */
@RunWith(RobolectricTestRunner::class)
class DataOperationsTest {
    /**
     * Closes the database that the paging test registers. The other tests leave the slot empty, so
     * the null check skips the close.
     */
    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun storesOnlyWhatTheServerReturned() = runBlocking {
        val stored = mutableListOf<String>()
        // The mapper is String.length, so the stored "a" comes back as Success(1).
        val ok = DataOperations.fetchAndPersist({ Success("a") }, { stored += it }, "fetchA", { it.length })
        assertEquals(Success(1), ok)
        assertEquals(listOf("a"), stored)

        val failure = Failure(message = "offline")
        // The failing lambda yields no value to infer the fetched type from, so the type arguments
        // are explicit.
        val failed = DataOperations.fetchAndPersist<String, Int>({ failure }, { stored += it }, "fetchB", { it.length })
        assertEquals(failure, failed)
        assertEquals(listOf("a"), stored)
    }

    @Test
    fun writesTheLocalValueOnlyAfterTheServerAccepts() = runBlocking {
        val written = mutableListOf<String>()
        // The result maps the server's reply ("server", length 6), while the write records the
        // local value passed first.
        val ok = DataOperations.fetchRemoteWithDatabaseWriteAndReturn("local", { Success("server") }, { written += it }, "saveA", { it.length })
        assertEquals(Success(6), ok)
        assertEquals(listOf("local"), written)

        val failure = Failure(message = "offline")
        val failed = DataOperations.fetchRemoteWithDatabaseWriteAndReturn<String, String, Int>("other", { failure }, { written += it }, "saveB", { it.length })
        assertEquals(failure, failed)
        assertEquals(listOf("local"), written)
    }

    @Test
    fun writesLocallyBeforeSendingAndKeepsTheWriteOnAFailure() = runBlocking {
        val written = mutableListOf<String>()
        // On success "c1" is written twice, before and after sending, and the reply "ok" maps to
        // 2.
        assertEquals(Success(2), DataOperations.persistAndGo("c1", { Success("ok") }, { written += it }, "updateA", { it.length }))
        assertEquals(listOf("c1", "c1"), written)

        val failure = Failure(message = "offline")
        // On failure only the first write of "c2" is kept, and the Failure comes back unchanged.
        assertEquals(failure, DataOperations.persistAndGo<String, String, Int>("c2", { failure }, { written += it }, "updateB", { it.length }))
        assertEquals(listOf("c1", "c1", "c2"), written)
    }

    @Test
    fun timeoutsAndErrorsBecomeFailuresWhileCancellationGoesOn() = runBlocking {
        // withTimeout(1) around a 1,000 ms delay throws TimeoutCancellationException, a
        // CancellationException subtype, which still ends up as a Failure.
        val timedOut = DataOperations.fetchAndPersist<String, String>(
            { withTimeout(1) { delay(1_000) }; Success("late") }, {}, "slow", { it },
        )
        assertTrue((timedOut as Failure).throwable is TimeoutCancellationException)

        val error = IllegalStateException("broken")
        assertEquals(error, (DataOperations.fetchAndPersist<String, String>({ throw error }, {}, "broken", { it }) as Failure).throwable)

        // A plain CancellationException must leave fetchAndPersist instead of being wrapped.
        try {
            DataOperations.fetchAndPersist<String, String>({ throw CancellationException("stop") }, {}, "stopped", { it })
            fail("a cancellation must not become a result")
        } catch (e: CancellationException) {
            assertEquals("stop", e.message)
        }
    }

    @Test
    fun pagesResumeFromTheStoredTokenAndStopAtAFailure() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        putTestDatabase(Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build())
        val sync = SyncLocalDataSourceImpl(DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context))))
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        val key = object : NamedValue2("alerts") {}
        val now = Instant.fromEpochSeconds(1_700_000_000)
        // A fixed clock makes the completion time stored at the end predictable.
        val clock = object : Clock { override fun now() = now }
        // Seeds the stored page token "p2", so the first run starts there.
        sync.upsertStandardSyncData(StandardSyncDataApiEntity("alerts", "p2", null), sc)

        val asked = mutableListOf<String?>()
        val stored = mutableListOf<String>()
        val offline = Failure(message = "offline")
        // Only "p2" has a page at first, so asking for "p3" misses the map and yields the offline
        // Failure.
        val pages = mutableMapOf<String?, StandardPaginatedResponse<String>>("p2" to StandardPaginatedResponse(listOf("b"), "p3"))
        suspend fun run() = DataOperations.fetchAndPersistAllPages(
            { asked += it.pageToken; pages[it.pageToken]?.let(::Success) ?: offline },
            { stored += it }, sync, key, "fetchAlerts", sc, clock,
        )

        // In the first run, p2 stores "b" and saves the next token "p3". Then p3 fails, so the run
        // returns offline and keeps "p3" as the resume point.
        assertEquals(offline, run())
        assertEquals(listOf("p2", "p3"), asked)
        assertEquals(listOf("b"), stored)
        assertEquals(StandardSyncDataApiEntity("alerts", "p3", null), sync.getStandardSyncData("alerts", sc))

        pages["p3"] = StandardPaginatedResponse(listOf("c"))
        // The second run resumes at "p3" and stores "c". That page has no next token, so it saves
        // a null token with the clock's time.
        assertEquals(Success(Unit), run())
        assertEquals(listOf("p2", "p3", "p3"), asked)
        assertEquals(listOf("b", "c"), stored)
        assertEquals(StandardSyncDataApiEntity("alerts", null, now), sync.getStandardSyncData("alerts", sc))
    }
}
