/*
 * Runs the graph's send use case against the local server and an in-memory Room database, with the
 * account, member and number PN1 seeded by useCase(). Each test first registers answers for the
 * conversation fetch, the conversation post and, when an attachment is sent, the storage resource
 * path. It then sends to CN1 and checks the result, the requests listed by seen, and the
 * activities stored for CN1. Handlers given as lambdas receive the raw request text, and bodyOf
 * strips the method and path to leave the JSON body.
 */
package com.telmelia.domain.implementation.inbox.usecase

import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.storage.room.OpenPhoneDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ConversationId
import unnamed.Failure
import unnamed.ForExistingConversation
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.MediaItem2
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseContext

/**
 * Sending a message typed in a conversation with the graph's send use case, the services
 * on the local server that the hosts point at: it is stored as a pending outgoing activity from the
 * number the conversation belongs to, then posted; the server's answer replaces it, and a refusal
 * marks it failed and gives the reason. A local attachment is uploaded to storage first.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SendMessageUseCaseTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val app = graph.application
    /**
     * Built and put in place before useCase() takes the send use case from the graph.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")
    /**
     * A getter, so the repository is taken from the graph each time it is read.
     */
    private val repository get() = graph.communicationRepository()

    /** The requests at the communication and storage services, as "METHOD /path" (the service's path). */
    private val seen get() = server.requests.filter { " /communication.service.example/" in it || " /share.links.example/" in it }
        .map { it.split(" ").take(2).joinToString(" ").substringBefore("?").replace("/communication.service.example/v2", "").replace("/share.links.example/v1", "") }

    /**
     * Shuts the server and closes whatever OpenPhoneDatabase sits under the "db" key of
     * InMemoryCache.
     */
    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Seeds the signed-in account US1, its member row and number PN1, then takes the use case.
     * PN1's number, +15550002222, is the from of activity(). Tests call this after registering
     * their answers.
     */
    private fun useCase(): SendMessageUseCase {
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Member (id, firstName, directNumber) VALUES ('US1', 'Ann', '+15550003333')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail) VALUES ('PN1', '+15550002222', 0)")
        }
        return graph.sendMessageUseCase()
    }

    /**
     * Prefixes the communication service base. answer("/conversation", ...) covers the post, and
     * answer("/conversation/", ...) covers the fetch seen as GET /conversation/CN1.
     */
    private fun answer(path: String, body: String, status: Int = 200) = server.answer("/communication.service.example/v2$path", status, body)

    /** The body of [request] ("METHOD /path?query body"). */
    private fun bodyOf(request: String) = request.substringAfter(" ").substringAfter(" ")

    @Test
    fun aMessageIsStoredPendingAndPostedFromTheConversationsNumber() = runBlocking {
        // Filled in by the post handler and checked after the call returns.
        var request = ""
        var statusWhilePosting: String? = null
        answer("/conversation/", CONVERSATION)
        // This handler runs while the use case waits on the post. It pulls the 24-hex-digit
        // activityId out of the body, reads that activity's stored status, and answers with a
        // delivered activity of the same id.
        server.answer("/communication.service.example/v2/conversation") { posted ->
            request = bodyOf(posted)
            val id = Regex("\"activityId\":\"([0-9a-f]{24})\"").find(request)!!.groupValues[1]
            // runBlocking inside the handler reads the database at that moment, so the status seen
            // is the one from before the answer arrives.
            statusWhilePosting = runBlocking { repository.observeActivity(context, id).first()?.status }
            200 to """{"activity":${activity(id)},"conversation":$CONVERSATION}"""
        }
        val sendMessage = useCase()

        val result = sendMessage.onInvoke(UseCaseContext(context), ForExistingConversation(ConversationId("CN1"), "On my way", emptyList()))

        assertEquals(SuccessResult(Unit), result)
        // The conversation is not stored yet: it is fetched once before the message is stored.
        assertEquals(listOf("GET /conversation/CN1", "POST /conversation"), seen)
        // The activity was already stored as pending when the post was made.
        assertEquals("pending", statusWhilePosting)
        assertTrue(request, request.contains("\"phoneNumberId\":\"PN1\"") && request.contains("\"body\":\"On my way\"") &&
            request.contains("+15550001111"))
        // Exactly one activity remains, because the answer with the same id replaced the pending
        // row. It is now delivered and from PN1's number.
        val stored = repository.observeActivities(context, "CN1", 50, 0).first().single()
        assertEquals("delivered" to "+15550002222", stored.status to stored.from)
    }

    @Test
    fun aRefusedMessageIsMarkedFailedWithTheReason() = runBlocking {
        answer("/conversation/", CONVERSATION)
        // A 429 answer whose code is CONVERSATION_RATE_LIMIT maps to ConversationRateLimit.
        answer("/conversation", """{"name":"RateLimitError","code":"CONVERSATION_RATE_LIMIT","message":"Too many messages"}""", 429)
        val sendMessage = useCase()

        val result = sendMessage.onInvoke(UseCaseContext(context), ForExistingConversation(ConversationId("CN1"), "Hi", emptyList()))

        assertEquals(SendMessageUseCase.Failure.ConversationRateLimit, (result as Failure).value)
        // The activity stays stored but is marked failed.
        assertEquals(listOf("failed"), repository.observeActivities(context, "CN1", 50, 0).first().map { it.status })
    }

    /** A local file (the composer's uri) is uploaded to storage first, and the post carries the stored url. */
    @Test
    fun aLocalAttachmentIsUploadedAndPostedWithItsUrl() = runBlocking {
        var request = ""
        // The storage answer returns key k1, size 5 (the five bytes written below) and the url
        // that the post must carry.
        server.answer("/share.links.example/v1/resource", 200,
            """{"resources":[{"resourceType":"file","key":"k1","mimeType":"image/jpeg","size":5,"url":"https://cdn.example/k1"}]}""")
        answer("/conversation/", CONVERSATION)
        server.answer("/communication.service.example/v2/conversation") { posted ->
            request = bodyOf(posted)
            val id = Regex("\"activityId\":\"([0-9a-f]{24})\"").find(request)!!.groupValues[1]
            200 to """{"activity":${activity(id)},"conversation":$CONVERSATION}"""
        }
        // A real file under filesDir, passed as a file: uri string.
        val photo = File(app.filesDir, "photo.jpg").apply { writeText("hello") }
        val sendMessage = useCase()

        val result = sendMessage.onInvoke(UseCaseContext(context),
            ForExistingConversation(ConversationId("CN1"), "Look", listOf(MediaItem2(Uri.fromFile(photo).toString()))))

        assertEquals(SuccessResult(Unit), result)
        // The upload appears as POST /resource/message once seen strips the storage base.
        assertTrue(seen.toString(), seen.contains("POST /resource/message"))
        // In the post, the local uri is replaced by the stored url.
        assertTrue(request, request.contains("https://cdn.example/k1") && !request.contains("file:"))
    }

    /** A file the storage refuses as too large stops the send: the message is marked failed. */
    @Test
    fun aTooLargeAttachmentFailsTheMessage() = runBlocking {
        // A 413 answer with PAYLOAD_TOO_LARGE maps to AttachmentTooLarge.
        server.answer("/share.links.example/v1/resource", 413, """{"name":"PayloadTooLargeError","code":"PAYLOAD_TOO_LARGE","message":"too large"}""")
        answer("/conversation/", CONVERSATION)
        // The post is answered anyway, so the absence of POST /conversation shows that the send
        // stopped at the upload.
        answer("/conversation", "{}")
        val video = File(app.filesDir, "video.mp4").apply { writeText("big") }
        val sendMessage = useCase()

        // Empty text: the message is the attachment alone.
        val result = sendMessage.onInvoke(UseCaseContext(context),
            ForExistingConversation(ConversationId("CN1"), "", listOf(MediaItem2(Uri.fromFile(video).toString()))))

        assertEquals(SendMessageUseCase.Failure.AttachmentTooLarge, (result as Failure).value)
        assertTrue(seen.toString(), "POST /conversation" !in seen)
        assertEquals(listOf("failed"), repository.observeActivities(context, "CN1", 50, 0).first().map { it.status })
    }

    private companion object {
        /**
         * CN1 belongs to PN1. Its phoneNumber, +15550001111, is the other party, which the post is
         * checked to contain.
         */
        const val CONVERSATION = """{"id":"CN1","lastActivity":null,"lastActivityId":null,"lastActivityAt":"2026-12-02T10:00:00.000Z",
                "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,
                "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+15550001111","userId":"US1",
                "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Ada"}"""

        /**
         * A delivered outgoing message with the given id, from PN1's number, so it takes the place
         * of the pending activity with that id.
         */
        fun activity(id: String) =
            """{"id":"$id","conversationId":"CN1","type":"message","status":"delivered","to":"+15550001111","from":"+15550002222",
                "direction":"outgoing","createdBy":"US1","createdAt":"2026-12-03T10:00:00.000Z","updatedAt":"2026-12-03T10:00:00.000Z",
                "meta":null,"body":"On my way","sentAt":"2026-12-03T10:00:00.000Z","enrichment":null,"reactions":[],"comments":null,
                "summarizationStatus":null,"callSummary":null,"callTranscript":null,"callStatus":null}"""
    }
}
