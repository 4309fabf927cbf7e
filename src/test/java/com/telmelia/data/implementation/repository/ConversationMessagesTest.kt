package com.telmelia.data.implementation.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.data.implementation.util.FileManagerImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase
import com.telmelia.domain.implementation.inbox.usecase.SyncConversationActivitiesUseCase
import com.telmelia.domain.implementation.legacy.SendActivityUseCaseImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityEntity
import unnamed.ActivityParams
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ContextHolder
import unnamed.Failure
import unnamed.ConversationActivitiesSyncKey
import unnamed.ConversationId
import unnamed.CoroutineDispatchers
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.MediaItem2
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.SyncConversationActivitiesParams
import unnamed.SyncLocalDataSource
import unnamed.UseCaseContext
import unnamed.userDataStore

/**
 * Opening a conversation: its activities are synced from the server (a local server)
 * into Room and read back from there. Sending a message: the message is posted and the
 * server's answer is stored, replacing the local draft conversation; a refused one is marked failed
 * with the server's reason.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationMessagesTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build().also { putTestDatabase(it) }
    private val databaseProvider = DatabaseProvider(ContextHolder(ApplicationProvider.getApplicationContext()), DatabaseClearer())
    private val localDataSource = CommunicationLocalDataSourceImpl(
        ApplicationProvider.getApplicationContext<Context>().userDataStore,
        databaseProvider,
    )
    private val syncLocalDataSource = SyncLocalDataSourceImpl(databaseProvider)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) {
        expectSuccess = true
        install(ContentNegotiation) { json() }
    }
    private val seen = mutableListOf<String>()
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    @After
    fun close() {
        server.stop(0)
        client.close()
        InMemoryCache.remove("db")
        database.close()
    }

    private fun repository(): CommunicationRepositoryImpl {
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val remote = CommunicationRemoteDataSourceImpl(CommunicationServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base)
        return CommunicationRepositoryImpl(remote, localDataSource, localDataSource, syncLocalDataSource, Clock.System, SupervisorCoroutineScope)
    }

    private fun HttpExchange.answer(body: String, status: Int = 200) {
        seen += "$requestMethod ${requestURI.rawPath}${requestURI.rawQuery?.let { "?$it" } ?: ""}"
        val bytes = body.encodeToByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    @Test
    fun anOpenedConversationsActivitiesAreFetchedStoredAndObserved() = runBlocking {
        server.createContext("/v1/conversation/") { it.answer(CONVERSATION) }
        server.createContext("/v1/activity") {
            it.answer("""{"result":[${activity("AC2", "Hello again", "2026-12-02T10:00:00.000Z")},${activity("AC1", "Hello", "2026-12-01T10:00:00.000Z", REACTION)}],
                "conversation":$CONVERSATION,"pageInfo":{"hasNextPage":false,"hasPreviousPage":false,"startId":"AC1","endId":"AC2"}}""")
        }
        val repository = repository()
        val sync = SyncConversationActivitiesUseCase(repository, SyncLocalDataSource(syncLocalDataSource))

        val result = sync.onInvoke(UseCaseContext(context), SyncConversationActivitiesParams(ConversationId("CN1")))

        assertEquals(SuccessResult(Unit), result)
        // The conversation is not stored yet, so it is fetched before its activities.
        assertEquals(listOf("GET /v1/conversation/CN1", "GET /v1/activity?last=200&id=CN1&phoneNumberId=PN1"), seen)
        assertEquals(listOf("Hello again", "Hello"), repository.observeActivities(context, "CN1", 50, 0).first().map { it.body })
        assertEquals(listOf("👍"), database.reactionsDao().observeActivityReactions("AC1").first().map { it.body })
        val syncData = SyncLocalDataSource(syncLocalDataSource).observeSyncData(context, ConversationActivitiesSyncKey("CN1")).first()
        assertEquals("AC2", syncData?.lastItemId)
    }

    @Test
    fun aSentMessageIsPostedAndStoredUnderTheServersConversation() = runBlocking {
        server.createContext("/v1/conversation") { exchange ->
            seen += exchange.requestBody.readBytes().decodeToString()
            exchange.answer("""{"activity":${activity("AC9", "On my way", "2026-12-03T10:00:00.000Z")},"conversation":$CONVERSATION}""")
        }
        val repository = repository()
        val result = repository.postActivity(context, DRAFT, "DRAFT1", "PN1", null, listOf(MediaItem2("https://cdn.example/a.png", "image/png", "a.png")))

        assertEquals("CN1", (result as SuccessResult).value.id)
        assertTrue(seen[0], seen[0].contains("\"activityId\":\"AC9\"") && seen[0].contains("\"conversationId\":\"DRAFT1\"") &&
            seen[0].contains("\"body\":\"On my way\"") && seen[0].contains("\"url\":\"https://cdn.example/a.png\""))
        assertEquals("POST /v1/conversation", seen[1])
        assertEquals(listOf("AC9"), repository.observeActivities(context, "CN1", 50, 0).first().map { it.id })
        assertEquals(null, repository.observeConversation(context, "DRAFT1", true).first())
        assertEquals("Ada", repository.observeConversation(context, "CN1", false).first()?.name)
    }

    @Test
    fun aMessageTheServerRefusesIsMarkedFailedWithTheReason() = runBlocking {
        server.createContext("/v1/conversation") {
            it.answer("""{"name":"RateLimitError","code":"CONVERSATION_RATE_LIMIT","message":"Too many messages"}""", 429)
        }
        val repository = repository()
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        repository.updateActivity(context, DRAFT)

        val result = SendActivityUseCaseImpl(repository, (app.generatedComponent() as AppComponent).storageUploader(),
            FileManagerImpl(app, CoroutineDispatchers(), ContextHolder(app))).onInvoke(UseCaseContext(context), ActivityParams("AC9", "PN1", null))

        assertEquals(SendActivityUseCase.Failure.ConversationRateLimit, (result as Failure).value)
        assertEquals(listOf("POST /v1/conversation"), seen)
        assertEquals("failed", repository.observeActivity(context, "AC9").first()?.status)
    }

    private companion object {
        const val CONVERSATION = """{"id":"CN1","lastActivity":null,"lastActivityId":"AC2","lastActivityAt":"2026-12-02T10:00:00.000Z",
                "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,
                "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+15550001111","userId":"US1",
                "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Ada"}"""
        val DRAFT = ActivityEntity(
            id = "AC9", conversationId = "DRAFT1", type = "message", status = "pending", to = "+15550001111", from = "+15550002222",
            direction = "outgoing", createdBy = "US1", createdAt = "2026-12-03T10:00:00.000Z", updatedAt = null, meta = null,
            body = "On my way", sentAt = null, enrichment = null, completedAt = null, transcript = null, initiatedAt = null,
            answeredAt = null, answeredBy = null, duration = null, summarizationStatus = null, recordingStatus = null, sid = null,
            media = emptyList(),
        )
        const val REACTION = """[{"id":"RE1","userId":"US2","commentId":null,"body":"👍","createdAt":"2026-12-01T11:00:00.000Z","updatedAt":"2026-12-01T11:00:00.000Z"}]"""

        fun activity(id: String, body: String, createdAt: String, reactions: String = "[]") =
            """{"id":"$id","conversationId":"CN1","type":"message","status":"delivered","to":"+15550001111","from":"+15550002222",
                "direction":"outgoing","createdBy":"US1","createdAt":"$createdAt","updatedAt":"$createdAt","meta":null,"body":"$body",
                "sentAt":"$createdAt","enrichment":null,"reactions":$reactions,"comments":null,"summarizationStatus":null,
                "callSummary":null,"callTranscript":null,"callStatus":null}"""
    }
}
