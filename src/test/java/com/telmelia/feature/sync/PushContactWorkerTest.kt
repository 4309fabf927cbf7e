/*
 * Runs the contact push end to end against a local HTTP server and an in-memory Room database.
 * Each test gets a new instance, so init installs a fresh database and stores contact c-1 in it.
 * runWorker answers every request under the contact prefix with one status and body, runs the
 * unique work SEND_CONTACT_WORKER_<id> that enqueuePushContactWorker schedules, and returns its
 * result. The tests compare that result and the recorded contact requests. close stops the server
 * and closes the database it removes from InMemoryCache.
 */
package com.telmelia.feature.sync

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.runUniqueWork
import com.telmelia.models.contact.Contact
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The contact push as WorkManager runs it (the request SyncRemoteManager enqueues, built by the
 * graph's worker factory) sends the stored contact to the contact service: accepted ends in
 * success, a server error asks for a retry, and a contact that is not stored ends in success
 * without a request.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushContactWorkerTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    init {
        // Installed before the insert, so c-1 lands in this test's own database and not in one
        // shared with other tests.
        putTestDatabase(Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build())
        runBlocking {
            graph.contactLocalDataSource().insertContact(
                ServiceContext(ServiceContext.Operation.DBQuery, "insertContact"),
                Contact(
                    id = "c-1", userId = null, firstName = "Ada", lastName = null, pictureUrl = null, company = null,
                    location = null, role = null, source = null, sourceName = null, sourceUrl = null, sourceIconUrl = null,
                    updatedAt = null, deletedAt = null, orgId = null, items = emptyList(), notes = emptyList(), meta = null,
                    sharedWith = null, fromPublicApi = null, isEditable = null, lastSyncedWithNewSyncParadigm = null,
                    contactPhoneNumbers = emptyList(), contactEmails = emptyList(),
                ),
            )
        }
    }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun runWorker(contactId: String, status: Int): ListenableWorker.Result {
        // The 200 body is a contact with id c-1. The c-2 test also sets up 200, but no request is
        // made there, so this body is never read in that case.
        server.answer("/contact.service.example/v2/contact/", status,
            if (status == 200) """{"id":"c-1","firstName":"Ada","items":[],"notes":[]}"""
            else """{"name":"ServerError","code":"500","message":"down"}""")
        // For c-1 the unique name is SEND_CONTACT_WORKER_c-1; the name carries the contact id, so
        // each contact has its own unique work.
        return runUniqueWork(graph, "SEND_CONTACT_WORKER_$contactId") { graph.syncRemoteManager().enqueuePushContactWorker(contactId) }
    }

    /** Each request to the contact service as "METHOD /path". */
    private fun contactRequests() = server.requests.map { it.split(' ').let { (method, uri) -> "$method ${uri.substringBefore('?')}" } }
        .filter { " /contact.service.example/" in it }

    @Test
    fun anAcceptedSaveEndsInSuccess() {
        assertEquals(ListenableWorker.Result.success(), runWorker("c-1", 200))
        assertEquals(listOf("PUT /contact.service.example/v2/contact/c-1"), contactRequests())
    }

    @Test
    fun aServerErrorAsksForRetry() {
        assertEquals(ListenableWorker.Result.retry(), runWorker("c-1", 500))
        // A 500 answer still leaves exactly one PUT. The retry is handed back as the result and is
        // not a second request within this run.
        assertEquals(listOf("PUT /contact.service.example/v2/contact/c-1"), contactRequests())
    }

    @Test
    fun aContactNotStoredEndsInSuccessWithoutRequest() {
        // The server is set to answer 200 here. An empty request list therefore shows that the
        // worker skipped the call itself, not that the server refused it.
        assertEquals(ListenableWorker.Result.success(), runWorker("c-2", 200))
        assertEquals(emptyList<String>(), contactRequests())
    }
}
