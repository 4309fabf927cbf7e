package com.telmelia.data.implementation.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telmelia.domain.api.inbox.usecase.AddReactionUseCase
import com.telmelia.domain.implementation.inbox.usecase.AddReactionUseCaseImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import com.telmelia.storage.room.datasource.asEntity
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
import unnamed.ActivityId
import unnamed.CommentReactionParams
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ContextHolder
import unnamed.ConversationApiEntity
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.UseCaseContext
import unnamed.UserId
import unnamed.userDataStore

/**
 * The communication repository over the REST service at a local server and a Room database:
 * a conversation marked read is stored as the server answers it, and a failed mark leaves it
 * unread; a reaction is stored at once and posted, and removed again when the server refuses it;
 * the call labels are read page by page and all stored; a page of the inbox is stored, its
 * deleted conversations removed, and it tells where the older page starts.
 */
@RunWith(RobolectricTestRunner::class)
class CommunicationRepositoryImplTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build().also { putTestDatabase(it) }
    private val databaseProvider = DatabaseProvider(ContextHolder(ApplicationProvider.getApplicationContext()), DatabaseClearer())
    private val localDataSource = CommunicationLocalDataSourceImpl(
        ApplicationProvider.getApplicationContext<Context>().userDataStore,
        databaseProvider,
    )
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    // A status other than 2xx raises an exception, as in the program's client (HttpClientConfigurer).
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
        return CommunicationRepositoryImpl(remote, localDataSource, localDataSource, SyncLocalDataSourceImpl(databaseProvider), Clock.System, SupervisorCoroutineScope)
    }

    private fun HttpExchange.answer(status: Int, body: String) {
        seen += "$requestMethod ${requestURI.rawPath}${requestURI.rawQuery?.let { "?$it" } ?: ""}"
        val bytes = body.encodeToByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private suspend fun storeUnreadConversation() {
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
        server.createContext("/v1/conversation/") { it.answer(200, """{"conversation":$READ_CONVERSATION}""") }
        val repository = repository()
        storeUnreadConversation()

        val result = repository.markRead(context, "CN1")

        assertEquals(SuccessResult(Unit), result)
        assertEquals(listOf("PUT /v1/conversation/CN1/markAsRead"), seen)
        assertEquals(0, database.conversationDao().observeConversation("CN1").first()?.unreadCount)
        assertEquals(0, database.conversationDao().getUnreadConversationsCountForPhoneNumber("PN1"))
    }

    @Test
    fun aRefusedMarkReadLeavesTheConversationUnread() = runBlocking {
        server.createContext("/v1/conversation/") { it.answer(403, """{"message":"forbidden"}""") }
        val repository = repository()
        storeUnreadConversation()

        val result = repository.markRead(context, "CN1")

        assertTrue(result is Failure)
        assertEquals(1, database.conversationDao().observeConversation("CN1").first()?.unreadCount)
    }

    @Test
    fun aReactionIsStoredAndPostedAndRemovedWhenTheServerRefusesIt() = runBlocking {
        var status = 200
        server.createContext("/v1/reaction") { exchange ->
            seen += exchange.requestBody.readBytes().decodeToString()
            exchange.answer(status, "{}")
        }
        val addReaction = AddReactionUseCaseImpl(Clock.System, repository())
        val params = CommentReactionParams(ActivityId("AC1"), null, UserId("US1"), "👍")
        val reactions = database.reactionsDao()

        val posted = addReaction.onInvoke(UseCaseContext(context), params)

        assertEquals(SuccessResult(Unit), posted)
        val stored = reactions.observeActivityReactions("AC1").first().single()
        assertEquals("👍", stored.body)
        assertTrue(seen[0], seen[0].contains("\"id\":\"${stored.id}\"") && seen[0].contains("\"activityId\":\"AC1\""))
        assertEquals("POST /v1/reaction", seen[1])

        status = 500
        val refused = addReaction.onInvoke(UseCaseContext(context), params)

        assertEquals(AddReactionUseCase.Failure.General, (refused as Failure).value)
        assertEquals(listOf(stored.id), reactions.observeActivityReactions("AC1").first().map { it.id })
    }

    @Test
    fun theCallLabelsAreReadPageByPageAndAllStored() = runBlocking {
        server.createContext("/v1/labels/v2/phone-numbers/PN1") { exchange ->
            val second = exchange.requestURI.rawQuery.orEmpty().contains("pageToken=P2")
            exchange.answer(
                200,
                if (second) """{"data":[{"id":"LB2","name":"Sales","phoneNumberId":"PN1"}]}"""
                else """{"data":[{"id":"LB1","name":"Support","phoneNumberId":"PN1"}],"nextPageToken":"P2"}""",
            )
        }
        val repository = repository()

        val result = repository.fetchCallLabels(context, "PN1")

        assertEquals(SuccessResult(Unit), result)
        assertEquals(2, seen.size)
        assertTrue(seen[1], seen[1].contains("pageToken=P2"))
        assertEquals(listOf("Sales", "Support"), database.callLabelDao().observeCallLabels("PN1", "").first().mapNotNull { it.name }.sorted())
    }

    @Test
    fun aPageOfTheInboxIsStoredAndItsDeletedConversationsRemoved() = runBlocking {
        server.createContext("/v1/conversation") { exchange ->
            val deleted = READ_CONVERSATION.replace("\"CN1\"", "\"CN2\"").replace("\"deletedAt\":null", "\"deletedAt\":\"2026-12-03T10:00:00.000Z\"")
            exchange.answer(200, """{"result":[$READ_CONVERSATION,$deleted],
                "pageInfo":{"hasNextPage":false,"hasPreviousPage":true,"startId":"CN1","endId":"CN2"}}""")
        }
        val repository = repository()
        database.conversationDao().insertConversation(
            ConversationApiEntity(
                id = "CN2", lastActivityId = null, lastActivityAt = null, deletedAt = null,
                createdAt = "2026-11-01T10:00:00.000Z", updatedAt = "2026-11-01T10:00:00.000Z", snoozedUntil = null,
                mutedUntil = null, unreadActivities = null, unreadCount = 0, userId = "US1", phoneNumberId = "PN1",
                directNumberId = null, sid = null, phoneNumber = null, name = null, isLocalDraft = false, isLikelySpam = false,
            ).asEntity()
        )

        val page = repository.fetchConversationPage(context, "PN1", 200, "CN9", null, true)

        val value = (page as SuccessResult).value
        assertEquals(listOf("CN1"), value.items.map { it.id })
        assertEquals("CN1", value.cursor?.nextCursor)
        assertEquals(true, value.cursor?.hasMore)
        assertEquals(listOf("GET /v1/conversation?includeDeleted=true&phoneNumberId=PN1&before=CN9&last=200"), seen)
        assertEquals("Ada", database.conversationDao().observeConversation("CN1").first()?.name)
        assertEquals(null, database.conversationDao().observeConversation("CN2").first())
    }

    private companion object {
        const val READ_CONVERSATION = """{"id":"CN1","lastActivity":null,"lastActivityId":"AC1","lastActivityAt":"2026-12-01T10:00:00.000Z",
                "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,
                "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+15550001111","userId":"US1",
                "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Ada"}"""
    }
}
