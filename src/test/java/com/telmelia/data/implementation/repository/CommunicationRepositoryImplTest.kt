/*
 * Each test drives the communication repository from the application's dependency graph against
 * canned answers from a LocalHostServer. It uses an in-memory Room database registered when the
 * instance is created, and both are closed after every test. Checks look at the Result, the
 * request lines that the communication service saw through seen, and the rows the DAOs read back.
 * The reaction test goes through WorkManager instead: react cancels earlier unique work, queues
 * new work and runs it by hand, so each call posts once. READ_CONVERSATION is the server's view of
 * CN1, shared by the mark-read and inbox tests.
 */
package com.telmelia.data.implementation.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.runQueuedWork
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.asEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ConversationApiEntity
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers
import unnamed.ServiceContext
import unnamed.SuccessResult

/**
 * The graph's communication repository over the communication service on the local server that the
 * hosts point at, and a Room database: a conversation marked read is stored as the server answers
 * it, and a failed mark leaves it unread; a reaction (the queued PushAddReactionWorker, as the graph's
 * worker factory builds it) is stored at once and posted, and removed again when the server refuses
 * it; the call labels are read page by page and all stored; a page of the inbox is stored, its
 * deleted conversations removed, and it tells where the older page starts.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CommunicationRepositoryImplTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * One Flow context shared by every call in this class.
     */
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    /** The requests at the communication service, as "METHOD /path?query body". */
    private val seen get() = server.requests.filter { " /communication.service.example/" in it }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun repository(): CommunicationRepositoryImpl = graph.communicationRepository()

    /**
     * Adds the service's /v2 prefix. Answers match by path prefix, so "/conversation/" covers
     * every path below it.
     */
    private fun answer(path: String, status: Int, body: String) = server.answer("/communication.service.example/v2$path", status, body)

    /**
     * Stores CN1 as unread, with one unread activity, for US1's number PN1.
     */
    private suspend fun storeUnreadConversation() {
        // PN1 is recorded as US1's number before the conversation row is inserted.
        putUserPhoneNumbers(database, "US1", "PN1")
        database.conversationDao().insertConversation(
            ConversationApiEntity(
                id = "CN1", lastActivityId = "AC1", lastActivityAt = null, deletedAt = null,
                createdAt = "2026-11-01T10:00:00.000Z", updatedAt = "2026-12-01T10:00:00.000Z", snoozedUntil = null,
                mutedUntil = null, unreadActivities = mapOf("AC1" to 1), unreadCount = 1, userId = "US1",
                phoneNumberId = "PN1", directNumberId = null, sid = null, phoneNumber = "+15550001111", name = "Ada",
                isLocalDraft = false, isLikelySpam = false,
            ).asEntity()
        )
    }

    @Test
    fun aConversationMarkedReadIsStoredAsTheServerAnswersIt() = runBlocking {
        // Any path under /conversation/ gets back the read copy of CN1.
        answer("/conversation/", 200, """{"conversation":$READ_CONVERSATION}""")
        val repository = repository()
        storeUnreadConversation()

        val result = repository.markRead(context, "CN1")

        assertEquals(SuccessResult(Unit), result)
        // A single PUT to the markAsRead path with an empty body, and nothing else reaches the
        // service.
        assertEquals(listOf("PUT /communication.service.example/v2/conversation/CN1/markAsRead "), seen)
        // The stored count comes from the server's answer, whose unreadCount is 0.
        assertEquals(0, database.conversationDao().observeConversation("CN1").first()?.unreadCount)
        // The per-number unread count follows the stored row.
        assertEquals(0, database.conversationDao().getUnreadConversationsCountForPhoneNumber("PN1"))
    }

    @Test
    fun aRefusedMarkReadLeavesTheConversationUnread() = runBlocking {
        // Every path under /conversation/ is refused with 403.
        answer("/conversation/", 403, """{"message":"forbidden"}""")
        val repository = repository()
        storeUnreadConversation()

        val result = repository.markRead(context, "CN1")

        // The refusal becomes a Failure, and the stored row keeps its unread count of 1, so the
        // count is not lowered before the server agrees.
        assertTrue(result is Failure)
        assertEquals(1, database.conversationDao().observeConversation("CN1").first()?.unreadCount)
    }

    @Test
    fun aReactionIsStoredAndPostedAndRemovedWhenTheServerRefusesIt() = runBlocking {
        // The answer lambda reads this on each request, so changing it later switches later
        // answers from success to error.
        var status = 200
        server.answer("/communication.service.example/v2/reaction") { status to "{}" }
        val reactions = database.reactionsDao()

        // First run: the server accepts the post and the worker reports success.
        assertEquals(ListenableWorker.Result.success(), react())

        // single fails unless AC1 has exactly one stored reaction.
        val stored = reactions.observeActivityReactions("AC1").first().single()
        assertEquals("👍", stored.body)
        val posted = seen.single()
        // The posted body carries the stored row's id and the activity AC1, so the local row and
        // the server's reaction share one id.
        assertTrue(posted, posted.startsWith("POST /communication.service.example/v2/reaction ") &&
            posted.contains("\"id\":\"${stored.id}\"") && posted.contains("\"activityId\":\"AC1\""))

        status = 500
        // Second run: the server answers 500 and the worker reports failure.
        assertEquals(ListenableWorker.Result.failure(), react())

        // Each run posted exactly once, which makes two requests in all.
        assertEquals(2, seen.size)
        // Only the first reaction's id remains, because the refused second one is removed from the
        // store.
        assertEquals(listOf(stored.id), reactions.observeActivityReactions("AC1").first().map { it.id })
    }

    /** The user's 👍 on AC1, queued as the conversation screen queues it and run as WorkManager runs it. */
    private fun react(): ListenableWorker.Result {
        // Cancels any earlier reaction work and waits for that to finish, so the lookup below sees
        // only the new unfinished entry.
        graph.workManager().cancelUniqueWork("SEND_REACTION_WORKER").result.get()
        graph.syncRemoteManager().enqueuePushAddReactionWorker("AC1", null, "US1", "👍")
        // The entry is read back under the unique name SEND_REACTION_WORKER, and single fails
        // unless exactly one unfinished entry exists.
        val queued = graph.workManager().getWorkInfosForUniqueWork("SEND_REACTION_WORKER").get().single { !it.state.isFinished }
        // Runs the queued entry with the graph and returns the worker's Result.
        return runQueuedWork(graph, queued)
    }

    @Test
    fun theCallLabelsAreReadPageByPageAndAllStored() = runBlocking {
        // A request with pageToken=P2 in its query gets page two, which has no token. Any other
        // request gets page one, which points to P2.
        server.answer("/communication.service.example/v2/labels/v2/phone-numbers/PN1") { request ->
            200 to if ("pageToken=P2" in request.split(" ")[1]) {
                """{"data":[{"id":"LB2","name":"Sales","phoneNumberId":"PN1"}]}"""
            } else {
                """{"data":[{"id":"LB1","name":"Support","phoneNumberId":"PN1"}],"nextPageToken":"P2"}"""
            }
        }
        val repository = repository()

        val result = repository.fetchCallLabels(context, "PN1")

        assertEquals(SuccessResult(Unit), result)
        // Two requests: the first page, then the page its token pointed to. Page two has no token,
        // which ends the reading.
        assertEquals(2, seen.size)
        assertTrue(seen[1], seen[1].contains("pageToken=P2"))
        // Names are sorted, so the order in the store is not part of the check.
        assertEquals(listOf("Sales", "Support"), database.callLabelDao().observeCallLabels("PN1", "").first().mapNotNull { it.name }.sorted())
    }

    @Test
    fun aPageOfTheInboxIsStoredAndItsDeletedConversationsRemoved() = runBlocking {
        // CN2 is a copy of CN1 with deletedAt set, so one page holds one live and one deleted
        // conversation.
        val deleted = READ_CONVERSATION.replace("\"CN1\"", "\"CN2\"").replace("\"deletedAt\":null", "\"deletedAt\":\"2026-12-03T10:00:00.000Z\"")
        answer("/conversation", 200, """{"result":[$READ_CONVERSATION,$deleted],
            "pageInfo":{"hasNextPage":false,"hasPreviousPage":true,"startId":"CN1","endId":"CN2"}}""")
        val repository = repository()
        // CN2 is stored beforehand, so its removal can be seen.
        database.conversationDao().insertConversation(
            ConversationApiEntity(
                id = "CN2", lastActivityId = null, lastActivityAt = null, deletedAt = null,
                createdAt = "2026-11-01T10:00:00.000Z", updatedAt = "2026-11-01T10:00:00.000Z", snoozedUntil = null,
                mutedUntil = null, unreadActivities = null, unreadCount = 0, userId = "US1", phoneNumberId = "PN1",
                directNumberId = null, sid = null, phoneNumber = null, name = null, isLocalDraft = false, isLikelySpam = false,
            ).asEntity()
        )

        // Asks for the 200 conversations before CN9 for PN1. The final true shows in the query as
        // includeDeleted=true.
        val page = repository.fetchConversationPage(context, "PN1", 200, "CN9", null, true)

        val value = (page as SuccessResult).value
        // Only CN1 comes back, and the deleted CN2 is left out of the items.
        assertEquals(listOf("CN1"), value.items.map { it.id })
        // The next cursor is the page's startId. hasMore is true even though hasNextPage is false,
        // matching hasPreviousPage, the side the before cursor walks.
        assertEquals("CN1", value.cursor?.nextCursor)
        assertEquals(true, value.cursor?.hasMore)
        // The request line pins the exact query order.
        assertEquals(listOf("GET /communication.service.example/v2/conversation?includeDeleted=true&phoneNumberId=PN1&before=CN9&last=200 "), seen)
        // The stored CN1 takes the server's name, Ada.
        assertEquals("Ada", database.conversationDao().observeConversation("CN1").first()?.name)
        // The previously stored CN2 is gone because the server marked it deleted.
        assertEquals(null, database.conversationDao().observeConversation("CN2").first())
    }

    private companion object {
        /**
         * unreadCount 0 and null unreadActivities make this the read state of CN1. The name Ada
         * shows when a stored copy came from this answer.
         */
        const val READ_CONVERSATION = """{"id":"CN1","lastActivity":null,"lastActivityId":"AC1","lastActivityAt":"2026-12-01T10:00:00.000Z",
                "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,
                "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+15550001111","userId":"US1",
                "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Ada"}"""
    }
}
