/*
 * Runs the contact item push end to end against a local HTTP server and an in-memory Room
 * database. JUnit builds a new instance for each test, so init installs a fresh database and
 * stores contact c-1 in it before every test. runWorker sets one status and body for every path
 * under the contact prefix, runs the unique work that enqueuePushContactItemWorker schedules and
 * returns its result. Each test checks that result together with the contact requests the server
 * recorded. close stops the server, then removes the database from InMemoryCache under "db" and
 * closes it.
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
import unnamed.DefaultAccount
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The contact item push as WorkManager runs it (the request SyncRemoteManager enqueues, built by the
 * graph's worker factory): a new phone item of a stored contact is sent to the contact service;
 * accepted ends in success, a server error asks for a retry. A contact that is not stored and
 * cannot be created ends in success without sending the item.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushContactItemWorkerTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    init {
        // Installed before the insert below, so c-1 is written into this test's own database.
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
        // The same status and body answer every request under this prefix. In the c-2 case the PUT
        // that creates the contact therefore also gets 500, which is what makes that contact
        // impossible to create.
        server.answer("/contact.service.example/v2/contact/", status,
            if (status == 200) """{"id":"i-1","type":"phone-number","name":"Phone","value":"+15550100"}"""
            else """{"name":"ServerError","code":"500","message":"down"}""")
        // The unique work name is built from the contact id and the item id i-1, for example
        // SEND_CONTACT_ITEM_WORKER_c-1_i-1 for contact c-1.
        return runUniqueWork(graph, "SEND_CONTACT_ITEM_WORKER_${contactId}_i-1") {
            graph.syncRemoteManager().enqueuePushContactItemWorker(contactId, "i-1", DefaultAccount, "Phone", "+15550100", "", emptyList())
        }
    }

    /** Each request to the contact service as "METHOD /path". */
    private fun contactRequests() = server.requests.map { it.split(' ').let { (method, uri) -> "$method ${uri.substringBefore('?')}" } }
        .filter { " /contact.service.example/" in it }

    @Test
    fun anAcceptedItemEndsInSuccess() {
        assertEquals(ListenableWorker.Result.success(), runWorker("c-1", 200))
        assertEquals(listOf("POST /contact.service.example/v2/contact/c-1/item"), contactRequests())
    }

    @Test
    fun aServerErrorAsksForRetry() {
        assertEquals(ListenableWorker.Result.retry(), runWorker("c-1", 500))
        assertEquals(listOf("POST /contact.service.example/v2/contact/c-1/item"), contactRequests())
    }

    @Test
    fun aContactThatCannotBeCreatedEndsInSuccessWithoutTheItem() {
        // c-2 is not stored, so the worker first tries to create it with a PUT. That PUT gets 500,
        // yet the work still returns success and no item POST follows, as the next assertion
        // shows.
        assertEquals(ListenableWorker.Result.success(), runWorker("c-2", 500))
        assertEquals(listOf("PUT /contact.service.example/v2/contact/c-2"), contactRequests())
    }
}
