/*
 * Runs the scheduled-message sync worker through WorkManager against a local server and checks
 * what it stores and what it requests. runWorker registers a two-page answer for the
 * scheduled-message endpoint, then enqueues the worker under a unique name built from the input.
 * It returns the worker's result through runUniqueWork. seen() reads back the query strings the
 * server recorded, so the tests can check both the paging requests and the database afterwards.
 * The in-memory database is handed to putTestDatabase when the test is constructed, and close()
 * takes the "db" entry out of InMemoryCache and closes it.
 */
package com.telmelia.feature.sync

import com.telmelia.storage.room.dao.insertScheduledMessages
import com.telmelia.storage.room.dao.observeRecipients
import com.telmelia.storage.room.dao.observeScheduledMessages
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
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
import unnamed.ScheduledMessageEntity
import unnamed.putTestDatabase

/**
 * The scheduled message sync as WorkManager runs it (the request the phone number data sync
 * enqueues, built by the graph's worker factory) reads every page of the phone number's scheduled
 * messages from the communication service and then replaces that number's stored messages by them
 * (with their media and recipients); other numbers' messages stay. Without a phone number it fails
 * without asking the server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncScheduledMessagesWorkerTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    /**
     * Built and registered at construction, so the database is in place before any worker runs.
     */
    private val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * The pageToken becomes terminalCondition ("none" when null), which lets a test tell which
     * page a stored message came from. The id is appended to the sendAt day, so ids must stay one
     * digit for the timestamp to stay valid. The recipient becomes "+1555000" plus the id, so id
     * "1" gives "+15550001".
     */
    private fun message(id: String, pageToken: String?) =
        """{"id":"$id","conversationId":"CN1","createdAt":"2026-12-01T10:00:00Z","updatedAt":"2026-12-01T10:00:00Z",
           "sendAt":"2026-12-2${id}T09:00:00Z","sendAttempts":0,"terminalCondition":"${pageToken ?: "none"}","timeZone":"Europe/Paris",
           "userId":"US1","body":{"activityId":"AC$id","from":{"directNumberId":null,"phoneNumberId":"PN1"},
           "message":{"body":"hello $id","mediaUrl":[{"id":"MD$id","url":"https://x/$id.png","type":"image/png","name":"$id.png"}]},
           "to":[{"phoneNumber":"+1555000$id"}]},"cancelReason":null,"cancelledAt":null}"""

    /**
     * A message already in the database before the sync, with body "old <id>" and conversation
     * CN1, stored under the given phone number id.
     */
    private fun stored(id: String, phoneNumberId: String) = ScheduledMessageEntity(
        id, "CN1", "2026-11-01T10:00:00Z", "2026-11-01T10:00:00Z", "2026-12-19T09:00:00Z", 0, "none", null,
        "US1", "AC$id", null, phoneNumberId, "old $id", null, null,
    )

    private fun runWorker(input: Data): ListenableWorker.Result {
        // A request whose query holds "pageToken=t2" gets page two, which has no nextPageToken and
        // so ends the paging. Every other request gets page one, which points to t2. A full sync
        // therefore makes exactly two requests.
        server.answer("/communication.service.example/v2/scheduledMessage") { request ->
            200 to if ("pageToken=t2" in request) {
                """{"data":[${message("2", null)}]}"""
            } else {
                """{"data":[${message("1", "t2")}],"nextPageToken":"t2"}"""
            }
        }
        // With Data.EMPTY, getString returns null and Kotlin's string concatenation appends
        // "null", so the unique name still forms.
        val name = "SYNC_SCHEDULED_MESSAGES_WORKER_" + input.getString("PHONE_NUMBER_ID")
        return runUniqueWork(graph, name) {
            // KEEP leaves an already enqueued work of the same name in place. The request carries
            // both the shared sync tag and its own name as tags.
            graph.workManager().enqueueUniqueWork(name, ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<SyncScheduledMessagesWorker>().addTag("SYNC_REMOTE_JOBS").addTag(name).setInputData(input).build())
        }
    }

    /** The query of each request for the scheduled messages. */
    private fun seen() = server.requests.map { it.split(' ')[1] }.filter { "/scheduledMessage" in it }.map { it.substringAfter('?', "") }

    @Test
    fun everyPageReplacesTheNumbersStoredMessages() = runBlocking {
        // Message 8 belongs to PN1 and should be replaced; message 9 belongs to PN2 and should
        // survive. Neither has media or recipients.
        db.scheduledMessageDao().insertScheduledMessages(listOf(stored("8", "PN1"), stored("9", "PN2")), emptyList(), emptyList())

        val result = runWorker(workDataOf("PHONE_NUMBER_ID" to "PN1"))

        assertEquals(ListenableWorker.Result.success(), result)
        // The first request carries only the phone number and page size; the second adds the token
        // that the first page returned.
        assertEquals(listOf("phoneNumberId=PN1&maxResults=50", "phoneNumberId=PN1&maxResults=50&pageToken=t2"), seen())
        // All messages share conversation CN1, so this read also includes PN2's kept message.
        val messages = db.scheduledMessageDao().observeScheduledMessages("CN1").first()
        // Message 8 is gone, 9 is kept, and 1 and 2 come from the two pages.
        assertEquals(listOf("9", "1", "2"), messages.map { it.id })
        // Index 1 is message 1, which came from the first page with token "t2".
        assertEquals("t2", messages[1].terminalCondition)
        assertEquals(listOf("+15550001"), db.scheduledMessageDao().observeRecipients("1").first().map { it.phoneNumber })
    }

    @Test
    fun withoutAPhoneNumberTheWorkFailsWithoutARequest() {
        // runWorker still registers the answer, so an empty seen() shows that the worker made no
        // request at all before failing.
        assertEquals(ListenableWorker.Result.failure(), runWorker(Data.EMPTY))
        assertEquals(emptyList<String>(), seen())
    }
}
