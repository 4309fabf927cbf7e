package com.telmelia.feature.sync

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.runUniqueWork
import com.telmelia.storage.room.OpenPhoneDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * The groups sync as WorkManager runs it (the request SyncRemoteManager enqueues, built by the
 * graph's worker factory): the first sync asks the account service for the groups without a time
 * and without deleted ones, stores them and succeeds; the next sync sends the time of the last one
 * and asks for deleted groups too. A server error ends the work in failure.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncGroupsWorkerTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).allowMainThreadQueries().build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun runSyncs(status: Int, runs: Int): List<ListenableWorker.Result> {
        server.answer("/account.service.example/v2/groups", status,
            if (status == 200) """[{"id":"g-1","orgId":"org1","name":"Sales","symbol":"S"}]"""
            else """{"name":"ServerError","code":"500","message":"down"}""")
        return List(runs) { runUniqueWork(graph, "FETCH_GROUPS_WORKER") { graph.syncRemoteManager().enqueueSyncGroupsWorker() } }
    }

    /** The query of each request for the groups. */
    private fun queries() = server.requests.map { it.split(' ')[1] }
        .filter { it.startsWith("/account.service.example/v2/groups") }.map { it.substringAfter('?', "") }

    private fun storedGroupNames(): List<String> =
        db.query("SELECT `name` FROM `group`", null).use { cursor ->
            List(cursor.count) { cursor.moveToNext(); cursor.getString(0) }
        }

    @Test
    fun groupsAreStoredAndTheNextSyncAsksForChangesSinceTheLast() {
        assertEquals(listOf(ListenableWorker.Result.success(), ListenableWorker.Result.success()), runSyncs(200, 2))
        val queries = queries()
        assertEquals(2, queries.size)
        assertEquals("includeDeleted=false", queries[0])
        assertTrue(queries[1], Regex("type=\\d{4}-\\d\\d-\\d\\dT[^&]+&includeDeleted=true").matches(queries[1]))
        assertEquals(listOf("Sales"), storedGroupNames())
    }

    @Test
    fun aServerErrorEndsInFailure() {
        assertEquals(listOf(ListenableWorker.Result.failure()), runSyncs(500, 1))
        assertEquals(listOf<String>(), storedGroupNames())
    }
}
