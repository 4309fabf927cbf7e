package com.telmelia.feature.sync

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sun.net.httpserver.HttpServer
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.implementation.inbox.usecase.SyncScheduledMessagesUseCase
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
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ScheduledMessageEntity
import unnamed.SupervisorCoroutineScope
import unnamed.userDataStore

/**
 * The worker reads every page of the phone number's scheduled messages and then replaces that
 * number's stored messages by them (with their media and recipients); other numbers' messages stay.
 * Without a phone number it fails without asking the server.
 */
@RunWith(RobolectricTestRunner::class)
class SyncScheduledMessagesWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
    private val seen = mutableListOf<String>()

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun message(id: String, pageToken: String?) =
        """{"id":"$id","conversationId":"CN1","createdAt":"2026-12-01T10:00:00Z","updatedAt":"2026-12-01T10:00:00Z",
           "sendAt":"2026-12-2${id}T09:00:00Z","sendAttempts":0,"terminalCondition":"${pageToken ?: "none"}","timeZone":"Europe/Paris",
           "userId":"US1","body":{"activityId":"AC$id","from":{"directNumberId":null,"phoneNumberId":"PN1"},
           "message":{"body":"hello $id","mediaUrl":[{"id":"MD$id","url":"https://x/$id.png","type":"image/png","name":"$id.png"}]},
           "to":[{"phoneNumber":"+1555000$id"}]},"cancelReason":null,"cancelledAt":null}"""

    private fun stored(id: String, phoneNumberId: String) = ScheduledMessageEntity(
        id, "CN1", "2026-11-01T10:00:00Z", "2026-11-01T10:00:00Z", "2026-12-19T09:00:00Z", 0, "none", null,
        "US1", "AC$id", null, phoneNumberId, "old $id", null, null,
    )

    private fun runWorker(input: Data): ListenableWorker.Result = runBlocking {
        putTestDatabase(db)
        server.createContext("/v1/v2/scheduledMessage") { exchange ->
            val query = exchange.requestURI.rawQuery
            seen += query
            val body = if (query.contains("pageToken=t2")) {
                """{"data":[${message("2", null)}]}"""
            } else {
                """{"data":[${message("1", "t2")}],"nextPageToken":"t2"}"""
            }.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) {
            expectSuccess = true
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        val local = CommunicationLocalDataSourceImpl(context.userDataStore, provider)
        val repository = CommunicationRepositoryImpl(
            CommunicationRemoteDataSourceImpl(CommunicationServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base),
            local, local, SyncLocalDataSourceImpl(provider), Clock.System, SupervisorCoroutineScope,
        )
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> error("no progress is reported") },
            ForegroundUpdater { _, _, _ -> error("the work does not run in the foreground") },
        )
        SyncScheduledMessagesWorker(context, parameters, SyncScheduledMessagesUseCase(repository)).doWork().also {
            client.close()
            executor.shutdown()
        }
    }

    @Test
    fun everyPageReplacesTheNumbersStoredMessages() = runBlocking {
        db.scheduledMessageDao().insertScheduledMessages(listOf(stored("8", "PN1"), stored("9", "PN2")), emptyList(), emptyList())

        val result = runWorker(Data.Builder().putString("PHONE_NUMBER_ID", "PN1").build())

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf("phoneNumberId=PN1&maxResults=50", "phoneNumberId=PN1&maxResults=50&pageToken=t2"), seen)
        val messages = db.scheduledMessageDao().observeScheduledMessages("CN1").first()
        assertEquals(listOf("9", "1", "2"), messages.map { it.id })
        assertEquals("t2", messages[1].terminalCondition)
        assertEquals(listOf("+15550001"), db.scheduledMessageDao().observeRecipients("1").first().map { it.phoneNumber })
    }

    @Test
    fun withoutAPhoneNumberTheWorkFailsWithoutARequest() {
        assertEquals(ListenableWorker.Result.failure(), runWorker(Data.EMPTY))
        assertEquals(emptyList<String>(), seen)
    }
}
