/*
 * Resolve, unresolve and comment use cases run against the local server and an in-memory Room
 * database put in the cache. Each test calls graph(status), which makes every path under the
 * service's v2 prefix answer with that one status and seeds the same comment CM1 and activity AC1,
 * so that status alone decides how each call turns out. Results are read back through the DAOs'
 * flows and through seen, the requests the server recorded. After each test the server is shut and
 * the cached database is removed and closed.
 */
package com.telmelia.domain.implementation.inbox.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ActivityComment
import unnamed.ActivityCommentWithRelations
import unnamed.ActivityParams2
import unnamed.ActivityEntity
import unnamed.CommentId
import unnamed.CommentParams
import unnamed.ConversationEvent
import unnamed.ActivityId
import unnamed.ConversationId
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.LocalAttachment
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.ValueBox
import unnamed.putTestDatabase

/**
 * From the graph's use cases: resolving a thread asks the server and then stamps resolvedAt
 * on the stored activity (other meta kept); unresolving removes it; a refused resolve stores nothing.
 * A comment written in the thread is saved pending with its attachments, then posted (completed,
 * reported as posted); a refused post marks it failed and reports it on the failure channel.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ThreadUseCasesTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    /**
     * Keeps only the communication service's requests, as method, path and body joined by spaces.
     * Trimming lets a request with no body equal just "POST path", as in the resolve test.
     */
    private val seen get() = server.requests.filter { " /communication.service.example/" in it }.map { it.trim() }
    /**
     * A new in-memory database for each test instance; graph() puts it in the cache where the
     * graph looks for it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * The single answer covers every endpoint the tests reach, such as v2/activity/AC1/resolve and
     * v2/comment, so 200 makes every call succeed and 500 makes every call fail.
     */
    private fun graph(status: Int): AppComponent {
        val graph = application.generatedComponent() as AppComponent
        putTestDatabase(database)
        server.answer("/communication.service.example/v2/", status, "")
        runBlocking {
            // The pending comment CM1 on AC1 is what send() posts, and it is the first row the
            // comment listing expects.
            database.activityCommentsDao().insert(ActivityComment("CM1", "AC1", "u1", "pending", "2026-12-01T10:01:00Z", "2026-12-01T10:01:00Z", "on it", null))
            // The meta {"n":1} is the baseline: resolving must keep "n" and add resolvedAt, and
            // unresolving must bring back exactly this string.
            database.activityDao().upsert(
                ActivityEntity(
                    id = "AC1", conversationId = "CN1", type = "message", status = "delivered", to = "+15550001",
                    from = "+15550002", direction = "incoming", createdBy = "u1", createdAt = "2026-12-01T10:00:00Z",
                    updatedAt = null, meta = """{"n":1}""", body = "hi", sentAt = null, enrichment = null,
                    completedAt = null, transcript = null, initiatedAt = null, answeredAt = null, answeredBy = null,
                    duration = null, summarizationStatus = null, recordingStatus = null, sid = null, media = emptyList(),
                ),
            )
        }
        return graph
    }

    /**
     * Reads CM1's current status once, from the first value of the DAO's flow.
     */
    private fun status() = runBlocking { database.activityCommentsDao().observeComment("CM1").first()?.status }

    /**
     * The send use case returns SuccessResult even when the server answers 500; a refused post
     * shows up in the comment's status and on the responses channel instead.
     */
    private suspend fun send(graph: AppComponent) = graph.sendThreadCommentUseCase().invokeWithDefaults(
        CommentParams(CommentId("CM1"), ActivityId("AC1"), "on it", emptyList()), sc,
    ).also { assertTrue(it is SuccessResult) }

    private fun meta() = runBlocking { database.activityDao().observeActivityById("AC1").first()?.meta }

    @Test
    fun resolvesAndReopensTheThread() = runBlocking {
        val graph = graph(200)
        assertTrue(graph.resolveThreadUseCase().invokeWithDefaults(ValueBox(ActivityId("AC1")), sc) is SuccessResult)
        // The check is only on the prefix because resolvedAt holds a time taken during the call,
        // not a fixed value.
        assertTrue(meta()!!.startsWith("""{"n":1,"resolvedAt":"""))

        assertTrue(graph.unresolveThreadUseCase().invokeWithDefaults(ValueBox(ConversationId("AC1")), sc) is SuccessResult)
        // Equal to the seed, so resolvedAt is removed from the meta rather than left with a null
        // value.
        assertEquals("""{"n":1}""", meta())
        // Both calls reach the server, in call order, as bodyless POSTs.
        assertEquals(listOf("POST /communication.service.example/v2/activity/AC1/resolve", "POST /communication.service.example/v2/activity/AC1/unresolve"), seen)
    }

    @Test
    fun aRefusedResolveLeavesTheActivity() = runBlocking {
        val graph = graph(500)
        // With a 500 the use case returns Failure, and the unchanged meta shows the stamp is
        // written only after the server accepts.
        assertTrue(graph.resolveThreadUseCase().invokeWithDefaults(ValueBox(ActivityId("AC1")), sc) is Failure)
        assertEquals("""{"n":1}""", meta())
    }

    @Test
    fun aWrittenCommentIsSavedPendingThenPostedAndCompleted() = runBlocking {
        val graph = graph(200)
        val saved = graph.saveThreadCommentUseCase().invokeWithDefaults(ActivityParams2("AC1", "u1", "done", null, emptyList()), sc)
        // The saved comment gets a new id, read from the result's value, which is cast to
        // ActivityCommentWithRelations.
        val id = ((saved as SuccessResult).value as ActivityCommentWithRelations).comment.id
        // A lambda, so each call reads the comments again as (id, status) pairs in the order the
        // DAO returns them.
        val stored = { runBlocking { database.activityCommentsDao().observeComments("AC1").first().map { it.id to it.status } } }
        assertEquals(listOf("CM1" to "pending", id to "pending"), stored())

        // UNDISPATCHED runs the collector up to its suspension in first() right away, so it is
        // already subscribed when the send emits and the event is not missed.
        val posted = async(start = CoroutineStart.UNDISPATCHED) { graph.eventChannels().events.first() }
        graph.sendThreadCommentUseCase().invokeWithDefaults(CommentParams(CommentId(id), ActivityId("AC1"), "done", emptyList()), sc)
        assertEquals(ConversationEvent("AC1", id, false), posted.await())
        // Only the new comment turns completed; CM1, never sent, stays pending.
        assertEquals(listOf("CM1" to "pending", id to "completed"), stored())
        // The post carries the comment's id, activity id and text in one request, and saving alone
        // made no request.
        assertEquals(listOf("""POST /communication.service.example/v2/comment {"id":"$id","activityId":"AC1","body":"done"}"""), seen)
    }

    @Test
    fun aCommentsAttachmentsAreSavedWithIt() = runBlocking {
        val graph = graph(200)
        // The last argument, 2048, is the size that the query below reads back.
        val file = LocalAttachment("AT1", "image/png", "content://media/1", null, 0, 2048)
        val saved = graph.saveThreadCommentUseCase().invokeWithDefaults(ActivityParams2("AC1", "u1", "see this", null, listOf(file)), sc)
        val id = ((saved as SuccessResult).value as ActivityCommentWithRelations).comment.id

        // The attachment table is read with raw SQL through the open helper, so the check does not
        // depend on a DAO.
        val cursor = database.openHelper.readableDatabase.query("SELECT id, commentId, type, uri, size FROM activity_comment_attachment")
        // Columns 0 to 3 are read as strings and the size as a long turned into text, so each row
        // compares as a list of five strings.
        val rows = cursor.use { buildList { while (it.moveToNext()) add((0..3).map(it::getString) + it.getLong(4).toString()) } }
        // The single row links the attachment to the newly saved comment's id.
        assertEquals(listOf(listOf("AT1", id, "image/png", "content://media/1", "2048")), rows)
    }

    @Test
    fun aRefusedCommentIsMarkedFailedAndReported() = runBlocking {
        val graph = graph(500)
        // CM1 is posted with the server answering 500.
        send(graph)
        assertEquals("failed", status())
        // The refusal is reported on the responses channel, unlike the success in the earlier
        // test, which came on the events channel.
        assertEquals(ConversationEvent("AC1", "CM1", false), graph.eventChannels().responses.first())
    }
}
