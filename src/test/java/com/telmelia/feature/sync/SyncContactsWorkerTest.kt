/*
 * Runs the contact sync against a local HTTP server and a fresh in-memory Room database for each
 * test. init stores contact c-1 with lastSyncedWithNewSyncParadigm set to 100. That is the only
 * stored sync time, so it becomes the since value of the request. runWorker answers the contacts
 * path with one status and body, then enqueues SyncContactsWorker under FETCH_CONTACTS_WORKER with
 * KEEP and its two tags, and returns the result of that unique work. The success test reads the
 * stored c-2 back through the contact repository.
 */
package com.telmelia.feature.sync

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.runUniqueWork
import com.telmelia.models.contact.Contact
import com.telmelia.storage.room.OpenPhoneDatabase
import java.net.URLDecoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The contact sync as WorkManager runs it (the request the sync orchestrator enqueues, built by the
 * graph's worker factory) asks the contact service for the contacts changed since the oldest
 * stored sync (deleted ones too), stores them and succeeds; a server error ends the work in failure.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncContactsWorkerTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    init {
        putTestDatabase(Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build())
        // c-1 carries a sync time of 100. With no other contact stored it is the oldest, and it
        // shows up in the query as since=1970-01-01T00:01:40.
        runBlocking {
            graph.contactLocalDataSource().insertContact(
                ServiceContext(ServiceContext.Operation.DBQuery, "insertContact"),
                Contact(
                    id = "c-1", userId = null, firstName = "Ada", lastName = null, pictureUrl = null, company = null,
                    location = null, role = null, source = null, sourceName = null, sourceUrl = null, sourceIconUrl = null,
                    updatedAt = null, deletedAt = null, orgId = null, items = emptyList(), notes = emptyList(), meta = null,
                    sharedWith = null, fromPublicApi = null, isEditable = null, lastSyncedWithNewSyncParadigm = 100,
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

    private fun runWorker(status: Int): ListenableWorker.Result {
        // The 200 body holds one contact, c-2, and a null pageInfo, which matches the single
        // request the success test expects.
        server.answer("/contact.service.example/v2/contact", status,
            if (status == 200) """{"result":[{"id":"c-2","firstName":"Grace","items":[],"notes":[]}],"pageInfo":null}"""
            else """{"name":"ServerError","code":"500","message":"down"}""")
        return runUniqueWork(graph, "FETCH_CONTACTS_WORKER") {
            // KEEP leaves an unfinished work of this name in place instead of queuing a second
            // one.
            graph.workManager().enqueueUniqueWork("FETCH_CONTACTS_WORKER", ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<SyncContactsWorker>().addTag("SYNC_REMOTE_JOBS").addTag("FETCH_CONTACTS_WORKER").build())
        }
    }

    /** The decoded query of each request for the contacts. */
    private fun queries() = server.requests.map { it.split(' ')[1] }.filter { it.startsWith("/contact.service.example/v2/contact?") }
        .map { URLDecoder.decode(it.substringAfter('?'), "UTF-8") }

    @Test
    fun contactsChangedSinceTheOldestSyncAreStored() {
        assertEquals(ListenableWorker.Result.success(), runWorker(200))
        val queries = queries()
        assertEquals(1, queries.size)
        // The value 100, read as seconds after the epoch, is 1 minute 40 seconds, hence
        // 1970-01-01T00:01:40. contains accepts any fraction or zone suffix after that time.
        // includeDeleted=true has to be the last parameter.
        assertTrue(queries[0], queries[0].contains("since=1970-01-01T00:01:40") && queries[0].endsWith("includeDeleted=true"))
        // observeContactItems returns a flow. first() takes its current value, which is the c-2
        // contact the worker stored from the response.
        val stored = runBlocking {
            graph.contactRepository().observeContactItems(ServiceContext(ServiceContext.Operation.DBQuery, "observe"), "c-2").first()
        }
        assertEquals("Grace", stored?.firstName)
    }

    @Test
    fun aServerErrorEndsInFailure() {
        assertEquals(ListenableWorker.Result.failure(), runWorker(500))
    }
}
