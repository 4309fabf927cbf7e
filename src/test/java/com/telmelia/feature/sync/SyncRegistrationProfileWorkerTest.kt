package com.telmelia.feature.sync

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.runUniqueWork
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * The registration profile sync as WorkManager runs it (the request SyncRemoteManager enqueues,
 * built by the graph's worker factory) fetches the profile from the API service and stores it (a
 * profile without an id is kept under the local default id); a server error ends the work in
 * failure, not retry, and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncRegistrationProfileWorkerTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun runWorker(status: Int): ListenableWorker.Result {
        server.answer("/api.service.example/v3/trust/registration", status,
            if (status == 200) {
                """{"id":null,"firstSubmittedAt":"2024-05-01T10:15:30Z","status":"approved","type":"sole","assignedPnId":"PN1"}"""
            } else {
                """{"name":"ServerError","code":"500","message":"down"}"""
            })
        return runUniqueWork(graph, "FETCH_REGISTRATION_PROFILE_WORKER") { graph.syncRemoteManager().enqueueSyncRegistrationProfileWorker() }
    }

    @Test
    fun storesTheFetchedProfile() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), runWorker(200))
        val stored = db.registrationProfileDao().observe().first()
        assertEquals("default_local_registration_id", stored?.id)
        assertEquals("PN1", stored?.assignedPhoneNumberId)
    }

    @Test
    fun aServerErrorEndsInFailure() = runBlocking {
        assertEquals(ListenableWorker.Result.failure(), runWorker(500))
        assertNull(db.registrationProfileDao().observe().first())
    }
}
