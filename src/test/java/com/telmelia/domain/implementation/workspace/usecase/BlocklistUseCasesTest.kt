/*
 * Each test seeds an in-memory Room database with one blocked number and registers a local server
 * answer for the blocklists path. It then runs SyncBlockedNumbersWorker through runWorker with the
 * app graph. The worker's result, and the phone numbers read back from the same database, show
 * whether the fetched list replaced the seed or the seed survived.
 */
package com.telmelia.domain.implementation.workspace.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.runWorker
import com.telmelia.feature.sync.SyncBlockedNumbersWorker
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.BlockedNumberEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * The blocked numbers' sync as WorkManager runs it (SyncBlockedNumbersWorker, built by the graph's
 * worker factory): the blocklist fetched from the account service on the local server that the
 * hosts point at replaces the stored one; a refused fetch fails the work and keeps the stored one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BlocklistUseCasesTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    /**
     * putTestDatabase puts this in-memory database where the graph's code finds it, so the worker
     * and stored() share one database. close removes it from InMemoryCache under "db" and closes
     * it.
     */
    private val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build().also { putTestDatabase(it) }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Reads only the first emission of the blocklist flow and keeps just the numbers, in the order
     * the DAO emits them.
     */
    private fun stored() = runBlocking { db.blockedNumberDao().observeBlocklist().first().map { it.phoneNumber } }

    @Test
    fun fetchedBlocklistReplacesTheStoredOne() {
        // The seeded entry b-0 is absent from the fetched list, so finding only the numbers of b-1
        // and b-2 afterwards shows a replacement, not a merge.
        runBlocking { db.blockedNumberDao().insert(BlockedNumberEntity("b-0", "+15550100", "u1", null, null)) }
        server.answer("/account.service.example/v2/blocklists", 200, """{"blocklist":[
            {"id":"b-1","phoneNumber":"+15550101","createdAt":"2024-01-01"},
            {"id":"b-2","phoneNumber":"+15550102","createdAt":"2024-01-02"}
        ]}""")

        assertEquals(ListenableWorker.Result.success(), runWorker(graph, SyncBlockedNumbersWorker::class.java.name))

        // Exactly one GET reached the blocklists path; the line ends in a space because that
        // request has no body.
        assertEquals(listOf("GET /account.service.example/v2/blocklists "), server.requests.filter { "/blocklist" in it })
        assertEquals(listOf("+15550101", "+15550102"), stored())
    }

    @Test
    fun aRefusedFetchFailsAndKeepsTheStoredOne() {
        runBlocking { db.blockedNumberDao().insert(BlockedNumberEntity("b-0", "+15550100", "u1", null, null)) }
        server.answer("/account.service.example/v2/blocklists", 500, """{"message":"down"}""")

        // A 500 from the service makes the worker return failure, not success or retry, and the
        // seeded number is left in place.
        assertEquals(ListenableWorker.Result.failure(), runWorker(graph, SyncBlockedNumbersWorker::class.java.name))

        assertEquals(listOf("+15550100"), stored())
    }
}
