package com.telmelia.domain.implementation.inbox.usecase

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.data.implementation.repository.StorageUploader
import com.telmelia.data.implementation.util.FileManagerImpl
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.domain.implementation.legacy.SendActivityUseCaseImpl
import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.AccountServiceImpl
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.network.ktor.service.StorageServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ContextHolder
import unnamed.ConversationId
import unnamed.CoroutineDispatchers
import unnamed.Failure
import unnamed.ForExistingConversation
import unnamed.InMemoryCache
import unnamed.KtorStorageRemoteDataSource
import unnamed.MediaItem2
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.UseCaseContext
import unnamed.userDataStore

/**
 * Sending a message typed in a conversation: it is stored as a pending outgoing activity
 * from the number the conversation belongs to, then posted; the server's answer replaces it, and a
 * refusal marks it failed and gives the reason.
 */
@RunWith(RobolectricTestRunner::class)
class SendMessageUseCaseTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(app, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val provider = DatabaseProvider(ContextHolder(app), DatabaseClearer(ContextHolder(app)))
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { install(ContentNegotiation) { json(Json { explicitNulls = false; ignoreUnknownKeys = true }) } }
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")
    private val storageClient = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json() } }
    private val seen = CopyOnWriteArrayList<String>()
    private lateinit var repository: CommunicationRepositoryImpl

    @After
    fun close() {
        server.stop(0)
        client.close()
        storageClient.close()
        InMemoryCache.remove("db")
        database.close()
    }

    private fun useCase(): SendMessageUseCase {
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val helper = KtorfitConverterHelper(Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build())
        val local = CommunicationLocalDataSourceImpl(app.userDataStore, provider)
        repository = CommunicationRepositoryImpl(CommunicationRemoteDataSourceImpl(CommunicationServiceImpl(base, client, helper), base),
            local, local, SyncLocalDataSourceImpl(provider), Clock.System, SupervisorCoroutineScope)
        val accounts = AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, helper)),
            AccountLocalDataSourceImpl(SupervisorCoroutineScope, provider,
                PreferenceDataStoreFactory.create { File(app.filesDir, "send_message_test.preferences_pb") }),
            SyncLocalDataSourceImpl(provider), SupervisorCoroutineScope, Clock.System,
        )
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Member (id, firstName, directNumber) VALUES ('US1', 'Ann', '+15550003333')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail) VALUES ('PN1', '+15550002222', 0)")
        }
        val storage = StorageUploader(KtorStorageRemoteDataSource(StorageServiceImpl(base, storageClient,
            KtorfitConverterHelper(Ktorfit.Builder().baseUrl(base).httpClient(storageClient).converterFactories(NetworkResultConverterFactory()).build()))))
        return SendMessageUseCaseImpl(repository, accounts,
            SendActivityUseCaseImpl(repository, storage, FileManagerImpl(app, CoroutineDispatchers(), ContextHolder(app))))
    }

    private fun HttpExchange.answer(body: String, status: Int = 200) {
        seen += "$requestMethod ${requestURI.rawPath}"
        val bytes = body.encodeToByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    @Test
    fun aMessageIsStoredPendingAndPostedFromTheConversationsNumber() = runBlocking {
        var request = ""
        var statusWhilePosting: String? = null
        server.createContext("/v1/conversation/") { it.answer(CONVERSATION) }
        server.createContext("/v1/conversation") { exchange ->
            request = exchange.requestBody.readBytes().decodeToString()
            val id = Regex("\"activityId\":\"([0-9a-f]{24})\"").find(request)!!.groupValues[1]
            statusWhilePosting = runBlocking { repository.observeActivity(context, id).first()?.status }
            exchange.answer("""{"activity":${activity(id)},"conversation":$CONVERSATION}""")
        }
        val sendMessage = useCase()

        val result = sendMessage.onInvoke(UseCaseContext(context), ForExistingConversation(ConversationId("CN1"), "On my way", emptyList()))

        assertEquals(SuccessResult(Unit), result)
        // The conversation is not stored yet: it is fetched once before the message is stored.
        assertEquals(listOf("GET /v1/conversation/CN1", "POST /v1/conversation"), seen)
        assertEquals("pending", statusWhilePosting)
        assertTrue(request, request.contains("\"phoneNumberId\":\"PN1\"") && request.contains("\"body\":\"On my way\"") &&
            request.contains("+15550001111"))
        val stored = repository.observeActivities(context, "CN1", 50, 0).first().single()
        assertEquals("delivered" to "+15550002222", stored.status to stored.from)
    }

    @Test
    fun aRefusedMessageIsMarkedFailedWithTheReason() = runBlocking {
        server.createContext("/v1/conversation/") { it.answer(CONVERSATION) }
        server.createContext("/v1/conversation") {
            it.answer("""{"name":"RateLimitError","code":"CONVERSATION_RATE_LIMIT","message":"Too many messages"}""", 429)
        }
        val sendMessage = useCase()

        val result = sendMessage.onInvoke(UseCaseContext(context), ForExistingConversation(ConversationId("CN1"), "Hi", emptyList()))

        assertEquals(SendMessageUseCase.Failure.ConversationRateLimit, (result as Failure).value)
        assertEquals(listOf("failed"), repository.observeActivities(context, "CN1", 50, 0).first().map { it.status })
    }

    /** A local file (the composer's uri) is uploaded to storage first, and the post carries the stored url. */
    @Test
    fun aLocalAttachmentIsUploadedAndPostedWithItsUrl() = runBlocking {
        var request = ""
        server.createContext("/v1/resource") {
            it.requestBody.readBytes()
            it.answer("""{"resources":[{"resourceType":"file","key":"k1","mimeType":"image/jpeg","size":5,"url":"https://cdn.example/k1"}]}""")
        }
        server.createContext("/v1/conversation/") { it.answer(CONVERSATION) }
        server.createContext("/v1/conversation") { exchange ->
            request = exchange.requestBody.readBytes().decodeToString()
            val id = Regex("\"activityId\":\"([0-9a-f]{24})\"").find(request)!!.groupValues[1]
            exchange.answer("""{"activity":${activity(id)},"conversation":$CONVERSATION}""")
        }
        val photo = File(app.filesDir, "photo.jpg").apply { writeText("hello") }
        val sendMessage = useCase()

        val result = sendMessage.onInvoke(UseCaseContext(context),
            ForExistingConversation(ConversationId("CN1"), "Look", listOf(MediaItem2(Uri.fromFile(photo).toString()))))

        assertEquals(SuccessResult(Unit), result)
        assertTrue(seen.toString(), seen.contains("POST /v1/resource/message"))
        assertTrue(request, request.contains("https://cdn.example/k1") && !request.contains("file:"))
    }

    /** A file the storage refuses as too large stops the send: the message is marked failed. */
    @Test
    fun aTooLargeAttachmentFailsTheMessage() = runBlocking {
        server.createContext("/v1/resource") {
            it.requestBody.readBytes()
            it.answer("""{"name":"PayloadTooLargeError","code":"PAYLOAD_TOO_LARGE","message":"too large"}""", 413)
        }
        server.createContext("/v1/conversation/") { it.answer(CONVERSATION) }
        server.createContext("/v1/conversation") { it.answer("{}") }
        val video = File(app.filesDir, "video.mp4").apply { writeText("big") }
        val sendMessage = useCase()

        val result = sendMessage.onInvoke(UseCaseContext(context),
            ForExistingConversation(ConversationId("CN1"), "", listOf(MediaItem2(Uri.fromFile(video).toString()))))

        assertEquals(SendMessageUseCase.Failure.AttachmentTooLarge, (result as Failure).value)
        assertTrue(seen.toString(), "POST /v1/conversation" !in seen)
        assertEquals(listOf("failed"), repository.observeActivities(context, "CN1", 50, 0).first().map { it.status })
    }

    private companion object {
        const val CONVERSATION = """{"id":"CN1","lastActivity":null,"lastActivityId":null,"lastActivityAt":"2026-12-02T10:00:00.000Z",
                "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,
                "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+15550001111","userId":"US1",
                "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Ada"}"""

        fun activity(id: String) =
            """{"id":"$id","conversationId":"CN1","type":"message","status":"delivered","to":"+15550001111","from":"+15550002222",
                "direction":"outgoing","createdBy":"US1","createdAt":"2026-12-03T10:00:00.000Z","updatedAt":"2026-12-03T10:00:00.000Z",
                "meta":null,"body":"On my way","sentAt":"2026-12-03T10:00:00.000Z","enrichment":null,"reactions":[],"comments":null,
                "summarizationStatus":null,"callSummary":null,"callTranscript":null,"callStatus":null}"""
    }
}
