package com.telmelia.feature.sync

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.implementation.workspace.usecase.SyncAlertsUseCase
import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.AccountServiceImpl
import com.telmelia.network.ktor.service.CommunicationServiceImpl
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
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.SupervisorCoroutineScope
import unnamed.SyncLocalDataSource
import unnamed.userDataStore

/**
 * The worker reads the alerts page by page (each older page before the previous page's first
 * alert), stores them, loads the activities they point at in one request per page, and keeps the
 * last page's cursor with the time of the sync; a server error ends the work in failure and keeps
 * no sync marker.
 */
@RunWith(RobolectricTestRunner::class)
class SyncAlertsWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
    private val seen = mutableListOf<String>()

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun HttpExchange.answer(status: Int, body: String) {
        seen += "${requestURI.rawPath}?${requestURI.rawQuery}"
        val bytes = body.encodeToByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private fun alert(id: String, activityId: String) =
        """{"id":"$id","userId":"US1","type":"mention","data":{"activityId":"$activityId","conversationId":"CN1"},"updatedAt":"2026-12-01T10:00:00Z"}"""

    private fun activity(id: String) =
        """{"id":"$id","conversationId":"CN1","type":"message","to":"+15550001","from":"+15550002","direction":"incoming",
           "createdBy":null,"createdAt":"2026-12-01T10:00:00Z","updatedAt":null,"meta":null,"body":"hi $id","sentAt":null,
           "enrichment":null,"comments":null,"summarizationStatus":null,"callSummary":null,"callTranscript":null,"callStatus":null}"""

    private fun runWorker(status: Int): ListenableWorker.Result = runBlocking {
        putTestDatabase(db)
        server.createContext("/v1/alerts") { exchange ->
            when {
                status != 200 -> exchange.answer(status, """{"name":"ServerError","code":"500","message":"down"}""")
                exchange.requestURI.rawQuery.contains("before=A2") -> exchange.answer(
                    200,
                    """{"result":[${alert("A1", "AC1")},${alert("A0", "AC2")}],"pageInfo":{"hasNextPage":true,"hasPreviousPage":false,"startId":"A1","endId":"A0"}}""",
                )
                else -> exchange.answer(
                    200,
                    """{"result":[${alert("A3", "AC1")},${alert("A2", "AC1")}],"pageInfo":{"hasNextPage":false,"hasPreviousPage":true,"startId":"A2","endId":"A3"}}""",
                )
            }
        }
        server.createContext("/v1/activity/bulk") { exchange ->
            val ids = exchange.requestURI.query.substringAfter("ids=").split(",")
            exchange.answer(200, ids.joinToString(",", "[", "]") { activity(it) })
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
        val syncStore = SyncLocalDataSourceImpl(provider)
        val accountRepository = AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            AccountLocalDataSourceImpl(
                SupervisorCoroutineScope,
                provider,
                PreferenceDataStoreFactory.create { File(context.filesDir, "alerts_test.preferences_pb") },
            ),
            syncStore,
            SupervisorCoroutineScope,
            Clock.System,
        )
        val local = CommunicationLocalDataSourceImpl(context.userDataStore, provider)
        val communicationRepository = CommunicationRepositoryImpl(
            CommunicationRemoteDataSourceImpl(CommunicationServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base),
            local, local, syncStore, Clock.System, SupervisorCoroutineScope,
        )
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> error("no progress is reported") },
            ForegroundUpdater { _, _, _ -> error("the work does not run in the foreground") },
        )
        val useCase = SyncAlertsUseCase(SyncLocalDataSource(syncStore), Clock.System, accountRepository, communicationRepository)
        SyncAlertsWorker(context, parameters, useCase).doWork().also {
            client.close()
            executor.shutdown()
        }
    }

    @Test
    fun everyPageIsStoredWithTheActivitiesItsAlertsPointAt() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), runWorker(200))

        assertEquals(
            listOf("/v1/alerts?limit=20", "/v1/activity/bulk?ids=AC1", "/v1/alerts?limit=20&before=A2", "/v1/activity/bulk?ids=AC1%2CAC2"),
            seen,
        )
        assertEquals(listOf("A0", "A1", "A2", "A3"), db.alertDao().observeAlerts(listOf("A0", "A1", "A2", "A3")).first().map { it.id }.sorted())
        assertEquals("hi AC2", db.activityDao().observeActivityById("AC2").first()?.body)
        val marker = SyncLocalDataSourceImpl(DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context))))
            .observeSyncData("ALERTS_SYNC_ID").first()
        assertEquals("A1", marker?.lastItemId)
        assertNotNull(marker?.lastUpdatedAt)
    }

    @Test
    fun aServerErrorEndsInFailureWithoutAMarker() = runBlocking {
        assertEquals(ListenableWorker.Result.failure(), runWorker(500))
        val marker = SyncLocalDataSourceImpl(DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context))))
            .observeSyncData("ALERTS_SYNC_ID").first()
        assertNull(marker)
    }
}
