/*
 * Enqueues the template sync through syncRemoteManager, waits for the unique work
 * "FETCH_TEMPLATES_WORKER", and then compares the contact DAO's templates with the local server's
 * answer. The test seeds t-1 under its old name and answers with a renamed t-1 and a new t-2 that
 * has one option. Reading the templates back keyed by id shows whether the sync replaced, added or
 * duplicated them.
 */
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.TemplateApiEntity
import unnamed.TemplateOptionApiEntity
import unnamed.putTestDatabase

/**
 * The template sync as WorkManager runs it (the request SyncRemoteManager enqueues, built by the
 * graph's worker factory) fetches the contact item templates from the contact service and stores
 * them through TemplateDao: a stored template of the same id is replaced, a new one is added with
 * its options.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncTemplatesWorkerTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun fetchedTemplatesAreStored() = runBlocking {
        // The stored name "Stage" differs from the fetched "Stage 2", so the later name check
        // tells a replaced template from one that was skipped.
        db.contactDao().insertTemplate(TemplateApiEntity("t-1", "cl-1", "2024", "2024", "stage", "Stage", null, 1, "org-1", "multi-select"))
        server.answer("/contact.service.example/v2/contact/template", 200,
            """[{"id":"t-1","clientId":"cl-1","createdAt":"2024","updatedAt":"2025","key":"stage","name":"Stage 2","options":null,"order":1,"orgId":"org-1","type":"multi-select"},
                {"id":"t-2","clientId":"cl-2","createdAt":"2025","updatedAt":"2025","key":"owner","name":"Owner","options":[{"name":"Lead","color":"#ff0000"}],"order":2,"orgId":"org-1","type":"multi-select"}]""")

        // runUniqueWork waits on the work of the given name; the lambda only enqueues it.
        val result = runUniqueWork(graph, "FETCH_TEMPLATES_WORKER") { graph.syncRemoteManager().enqueueSyncTemplatesWorker() }

        assertEquals(ListenableWorker.Result.success(), result)
        // Exactly one GET: the worker neither pages nor retries on this answer.
        assertEquals(1, server.requests.count { it.startsWith("GET /contact.service.example/v2/contact/template") })
        // associateBy would collapse duplicate ids, so the two sorted keys also show that t-1 was
        // not stored twice. Sorting makes the check independent of the DAO's order.
        val stored = db.contactDao().observeTemplates().first().associateBy { it.id }
        assertEquals(listOf("t-1", "t-2"), stored.keys.sorted())
        assertEquals("Stage 2", stored.getValue("t-1").name)
        assertEquals(listOf(TemplateOptionApiEntity("Lead", "#ff0000")), stored.getValue("t-2").options)
    }
}
