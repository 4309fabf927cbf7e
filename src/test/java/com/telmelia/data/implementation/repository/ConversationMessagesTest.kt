/*
 * Works through use cases and the communication repository from the application's dependency
 * graph. It uses an in-memory Room database registered when the instance is created and a
 * LocalHostServer that answers by path prefix. The sync test relies on call order: the
 * conversation is fetched first because it is not stored, then its activities, and the sync record
 * keeps the last item. The two send tests start from DRAFT, a pending outgoing message in the
 * local conversation DRAFT1. One posts it directly, and the other goes through the send use case
 * and checks how the refusal is mapped.
 */
package com.telmelia.data.implementation.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ActivityEntity
import unnamed.ActivityParams
import unnamed.ConversationActivitiesSyncKey
import unnamed.ConversationId
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.MediaItem2
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SyncConversationActivitiesParams
import unnamed.SyncLocalDataSource
import unnamed.UseCaseContext

/**
 * Opening a conversation: its activities are synced by the graph's use case from the
 * communication service (on the local server that the hosts point at) into Room and read back from
 * there. Sending a message: the message is posted and the server's answer is stored,
 * replacing the local draft conversation; a refused one is marked failed with the server's reason.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationMessagesTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    /** The requests at the communication service, as "METHOD /path?query body". */
    private val seen get() = server.requests.filter { " /communication.service.example/" in it }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * The status defaults to 200, so only the refusal test passes one.
     */
    private fun answer(path: String, body: String, status: Int = 200) = server.answer("/communication.service.example/v2$path", status, body)

    @Test
    fun anOpenedConversationsActivitiesAreFetchedStoredAndObserved() = runBlocking {
        // Covers GET conversation/CN1, which is asked because CN1 is not stored yet.
        answer("/conversation/", CONVERSATION)
        // The page lists AC2 before AC1, newest first, and AC1 carries one reaction.
        answer("/activity", """{"result":[${activity("AC2", "Hello again", "2026-12-02T10:00:00.000Z")},${activity("AC1", "Hello", "2026-12-01T10:00:00.000Z", REACTION)}],
            "conversation":$CONVERSATION,"pageInfo":{"hasNextPage":false,"hasPreviousPage":false,"startId":"AC1","endId":"AC2"}}""")
        val repository = graph.communicationRepository()

        // The use case is given only ConversationId CN1. PN1 in the activity query can only come
        // from the fetched conversation's phoneNumberId.
        val result = graph.syncConversationActivitiesUseCase().onInvoke(UseCaseContext(context), SyncConversationActivitiesParams(ConversationId("CN1")))

        assertEquals(SuccessResult(Unit), result)
        // The conversation is not stored yet, so it is fetched before its activities.
        assertEquals(listOf("GET /communication.service.example/v2/conversation/CN1 ",
            "GET /communication.service.example/v2/activity?last=500&id=CN1&phoneNumberId=PN1 "), seen)
        // Read back from Room with the arguments 50 and 0. The order is newest first, AC2 then
        // AC1.
        assertEquals(listOf("Hello again", "Hello"), repository.observeActivities(context, "CN1", 50, 0).first().map { it.body })
        // Reactions in the activity JSON are stored in their own table under AC1.
        assertEquals(listOf("👍"), database.reactionsDao().observeActivityReactions("AC1").first().map { it.body })
        // The sync record for CN1 keeps AC2, the page's endId and newest activity, as the last
        // item.
        val syncData = SyncLocalDataSource(graph.syncLocalDataSource()).observeSyncData(context, ConversationActivitiesSyncKey("CN1")).first()
        assertEquals("AC2", syncData?.lastItemId)
    }

    @Test
    fun aSentMessageIsPostedAndStoredUnderTheServersConversation() = runBlocking {
        // The post's answer pairs the new activity AC9 with the server's conversation CN1.
        answer("/conversation", """{"activity":${activity("AC9", "On my way", "2026-12-03T10:00:00.000Z")},"conversation":$CONVERSATION}""")
        val repository = graph.communicationRepository()
        // Posts DRAFT from the draft conversation DRAFT1 for PN1 with one image attachment.
        val result = repository.postActivity(context, DRAFT, "DRAFT1", "PN1", null, listOf(MediaItem2("https://cdn.example/a.png", "image/png", "a.png")))

        assertEquals("CN1", (result as SuccessResult).value.id)
        val posted = seen.single()
        // The body names both the activity and the draft conversation it came from, with its text
        // and the attachment URL.
        assertTrue(posted, posted.startsWith("POST /communication.service.example/v2/conversation ") &&
            posted.contains("\"activityId\":\"AC9\"") && posted.contains("\"conversationId\":\"DRAFT1\"") &&
            posted.contains("\"body\":\"On my way\"") && posted.contains("\"url\":\"https://cdn.example/a.png\""))
        // AC9 is now stored under CN1 instead of DRAFT1.
        assertEquals(listOf("AC9"), repository.observeActivities(context, "CN1", 50, 0).first().map { it.id })
        // The draft conversation is gone once the server's conversation replaces it.
        assertEquals(null, repository.observeConversation(context, "DRAFT1", true).first())
        assertEquals("Ada", repository.observeConversation(context, "CN1", false).first()?.name)
    }

    @Test
    fun aMessageTheServerRefusesIsMarkedFailedWithTheReason() = runBlocking {
        // A 429 whose code is CONVERSATION_RATE_LIMIT.
        answer("/conversation", """{"name":"RateLimitError","code":"CONVERSATION_RATE_LIMIT","message":"Too many messages"}""", 429)
        val repository = graph.communicationRepository()
        // The pending draft is stored first, since the send use case is given only the id AC9.
        repository.updateActivity(context, DRAFT)

        val result = graph.sendActivityUseCase().onInvoke(UseCaseContext(context), ActivityParams("AC9", "PN1", null))

        // The error code in the body decides the failure type: ConversationRateLimit.
        assertEquals(SendActivityUseCase.Failure.ConversationRateLimit, (result as Failure).value)
        // Only one POST is made during the call.
        assertEquals(listOf("POST /communication.service.example/v2/conversation"), seen.map { it.substringBefore(" {") })
        // The stored activity turns from pending to failed.
        assertEquals("failed", repository.observeActivity(context, "AC9").first()?.status)
    }

    private companion object {
        /**
         * The server's JSON for CN1 on PN1: last activity AC2, nothing unread, and the name Ada
         * that the send test reads back.
         */
        const val CONVERSATION = """{"id":"CN1","lastActivity":null,"lastActivityId":"AC2","lastActivityAt":"2026-12-02T10:00:00.000Z",
                "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,
                "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+15550001111","userId":"US1",
                "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Ada"}"""
        /**
         * A pending outgoing message AC9 in the local conversation DRAFT1, from +15550002222 to
         * +15550001111.
         */
        val DRAFT = ActivityEntity(
            id = "AC9", conversationId = "DRAFT1", type = "message", status = "pending", to = "+15550001111", from = "+15550002222",
            direction = "outgoing", createdBy = "US1", createdAt = "2026-12-03T10:00:00.000Z", updatedAt = null, meta = null,
            body = "On my way", sentAt = null, enrichment = null, completedAt = null, transcript = null, initiatedAt = null,
            answeredAt = null, answeredBy = null, duration = null, summarizationStatus = null, recordingStatus = null, sid = null,
            media = emptyList(),
        )
        /**
         * One reaction by US2, used on AC1 in the sync test.
         */
        const val REACTION = """[{"id":"RE1","userId":"US2","commentId":null,"body":"👍","createdAt":"2026-12-01T11:00:00.000Z","updatedAt":"2026-12-01T11:00:00.000Z"}]"""

        /**
         * Builds a delivered outgoing message in CN1 whose created, updated and sent times all
         * equal createdAt. Reactions default to an empty JSON array.
         */
        fun activity(id: String, body: String, createdAt: String, reactions: String = "[]") =
            """{"id":"$id","conversationId":"CN1","type":"message","status":"delivered","to":"+15550001111","from":"+15550002222",
                "direction":"outgoing","createdBy":"US1","createdAt":"$createdAt","updatedAt":"$createdAt","meta":null,"body":"$body",
                "sentAt":"$createdAt","enrichment":null,"reactions":$reactions,"comments":null,"summarizationStatus":null,
                "callSummary":null,"callTranscript":null,"callStatus":null}"""
    }
}
