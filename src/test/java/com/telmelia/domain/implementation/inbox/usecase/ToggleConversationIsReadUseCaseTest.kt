package com.telmelia.domain.implementation.inbox.usecase

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ContextHolder
import unnamed.ConversationApiEntity
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.UseCaseContext
import unnamed.ValueBox
import unnamed.userDataStore

/**
 * The inbox's read toggle: a conversation with unread messages is marked read, one
 * without is marked unread, and a conversation that is not stored fails without a request.
 */
@RunWith(RobolectricTestRunner::class)
class ToggleConversationIsReadUseCaseTest {
    private val databaseProvider = DatabaseProvider(ContextHolder(ApplicationProvider.getApplicationContext()), DatabaseClearer())
    // Read back through the provider: a database the start-up builds meanwhile takes the cache's place.
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build().let { putTestDatabase(it); runBlocking { DatabaseProvider.getDatabase(databaseProvider) } }
    private val localDataSource = CommunicationLocalDataSourceImpl(
        ApplicationProvider.getApplicationContext<Context>().userDataStore,
        databaseProvider,
    )
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) {
        expectSuccess = true
        install(ContentNegotiation) { json() }
    }
    private val seen = mutableListOf<String>()
    private val context = UseCaseContext(ServiceContext(ServiceContext.Operation.Flow, "test"))

    @After
    fun close() {
        server.stop(0)
        client.close()
        InMemoryCache.remove("db")
        database.close()
    }

    private fun useCase(): ToggleConversationIsReadUseCase {
        server.createContext("/v1/conversation/") { exchange ->
            seen += "${exchange.requestMethod} ${exchange.requestURI.rawPath}"
            val bytes = """{"conversation":$CONVERSATION}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val remote = CommunicationRemoteDataSourceImpl(CommunicationServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base)
        val repository = CommunicationRepositoryImpl(remote, localDataSource, localDataSource, SyncLocalDataSourceImpl(databaseProvider), Clock.System, SupervisorCoroutineScope)
        return ToggleConversationIsReadUseCase(repository, SetConversationIsReadUseCase(repository))
    }

    private suspend fun storeConversation(unreadCount: Int) {
        database.conversationDao().insertConversation(
            ConversationApiEntity(
                id = "CN1", lastActivityId = "AC1", lastActivityAt = null, deletedAt = null,
                createdAt = "2026-11-01T10:00:00.000Z", updatedAt = "2026-12-01T10:00:00.000Z", snoozedUntil = null,
                mutedUntil = null, unreadActivities = null, unreadCount = unreadCount, userId = "US1",
                phoneNumberId = "PN1", directNumberId = null, sid = null, phoneNumber = "+15550001111", name = "Ada",
                isLocalDraft = false, isLikelySpam = false,
            ).asEntity()
        )
    }

    @Test
    fun anUnreadConversationIsMarkedRead() = runBlocking {
        val toggle = useCase()
        storeConversation(unreadCount = 2)

        assertEquals(SuccessResult(Unit), toggle.onInvoke(context, ValueBox("CN1")))
        assertEquals(listOf("PUT /v1/conversation/CN1/markAsRead"), seen)
    }

    @Test
    fun aReadConversationIsMarkedUnread() = runBlocking {
        val toggle = useCase()
        storeConversation(unreadCount = 0)

        assertEquals(SuccessResult(Unit), toggle.onInvoke(context, ValueBox("CN1")))
        assertEquals(listOf("PUT /v1/conversation/CN1/markAsUnRead"), seen)
    }

    @Test
    fun aMissingConversationFailsWithoutARequest() = runBlocking {
        val toggle = useCase()

        assertTrue(toggle.onInvoke(context, ValueBox("CN9")) is Failure)
        assertEquals(emptyList<String>(), seen)
    }

    private companion object {
        const val CONVERSATION = """{"id":"CN1","lastActivity":null,"lastActivityId":"AC1","lastActivityAt":"2026-12-01T10:00:00.000Z",
                "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,
                "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+15550001111","userId":"US1",
                "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Ada"}"""
    }
}
