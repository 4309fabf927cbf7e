/*
 * Drives the unread-count sync through the app graph's own SyncRemoteManager and WorkManager, with
 * a local HTTP server and an in-memory database. The test writes an account and two phone numbers
 * with raw SQL and links them to user US1. It then cancels any earlier unique work, enqueues the
 * sync, picks the one unfinished request and runs it with runQueuedWork. Finally it checks the
 * single request sent to the communication service and the rows written to PhoneNumberUnreadCount.
 */
package com.telmelia.feature.sync

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.runQueuedWork
import com.telmelia.storage.room.OpenPhoneDatabase
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * The unread-count sync as WorkManager runs it: the request SyncRemoteManager enqueues is built by
 * the graph's worker factory, and the counts the communication service gives for the user's numbers
 * are stored.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncPhoneNumbersUnreadCountWorkerTest {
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
    fun theQueuedSyncStoresEachNumbersUnreadCount() {
        // Counts are keyed by phone number id. The zero count for PN2 is still expected to be
        // stored as a row.
        server.answer("/communication.service.example/v2/", 200, """{"PN1":3,"PN2":0}""")
        db.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN2', '+15550003333', 0, 'GR1')")
        }
        // The request below lists PN1 and PN2 in the same order as they are passed here.
        putUserPhoneNumbers(db, "US1", "PN1", "PN2")

        // Earlier tests of this JVM may have left this unique work queued (APPEND_OR_REPLACE chains): start from none.
        graph.workManager().cancelUniqueWork("SYNC_PHONE_NUMBER_UNREAD_COUNT_WORKER").result.get()
        graph.syncRemoteManager().enqueueSyncPhoneNumbersUnreadCountWorker(false)
        // After the cancel, older entries of this name are finished, so the filter leaves only the
        // request just enqueued. single() throws if there is none or more than one.
        val queued = graph.workManager().getWorkInfosForUniqueWork("SYNC_PHONE_NUMBER_UNREAD_COUNT_WORKER").get().single { !it.state.isFinished }

        assertEquals(ListenableWorker.Result.success(), runQueuedWork(graph, queued))
        // Decoding turns escapes in the query back into plain text. The expected line keeps the
        // trailing space that the recorded request has after the path.
        assertEquals(listOf("GET /communication.service.example/v2/conversation/unreadCount?phoneNumberIds[]=PN1&phoneNumberIds[]=PN2 "),
            server.requests.map { URLDecoder.decode(it, "UTF-8") }.filter { "/communication." in it })
        // Rows are ordered by phoneNumberId so the comparison does not depend on insert order.
        val stored = db.openHelper.readableDatabase.query("SELECT phoneNumberId, count FROM PhoneNumberUnreadCount ORDER BY phoneNumberId")
            .use { buildList { while (it.moveToNext()) add(it.getString(0) to it.getInt(1)) } }
        assertEquals(listOf("PN1" to 3, "PN2" to 0), stored)
    }
}
