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
import com.sun.net.httpserver.HttpServer
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.implementation.workspace.usecase.SyncGroupsUseCase
import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.AccountServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.SupervisorCoroutineScope
import unnamed.SyncLocalDataSource

/**
 * The first sync asks for the groups without a time and without deleted ones, stores them and
 * succeeds; the next sync sends the time of the last one and asks for deleted groups too. A
 * server error ends the work in failure.
 */
@RunWith(RobolectricTestRunner::class)
class SyncGroupsWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val queries = mutableListOf<String?>()
    private lateinit var db: OpenPhoneDatabase
    private val storeScope = CoroutineScope(SupervisorJob())

    @After
    fun close() {
        storeScope.cancel()
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun runSyncs(status: Int, runs: Int): List<ListenableWorker.Result> = runBlocking {
        db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).allowMainThreadQueries().build()
        putTestDatabase(db)
        server.createContext("/v1/groups") { exchange ->
            queries += exchange.requestURI.query
            val body = (if (status == 200) """[{"id":"g-1","orgId":"org1","name":"Sales","symbol":"S"}]"""
            else """{"name":"ServerError","code":"500","message":"down"}""").encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) {
            expectSuccess = true
            install(ContentNegotiation) { json(Json { explicitNulls = false }) }
        }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        val syncStore = SyncLocalDataSourceImpl(provider)
        val repository = AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            AccountLocalDataSourceImpl(
                storeScope,
                provider,
                PreferenceDataStoreFactory.create { File(context.filesDir, "groups_test_${UUID.randomUUID()}.preferences_pb") },
            ),
            syncStore,
            SupervisorCoroutineScope,
            Clock.System,
        )
        val useCase = SyncGroupsUseCase(SyncLocalDataSource(syncStore), repository, Clock.System)
        val executor = Executors.newSingleThreadExecutor()
        List(runs) {
            val parameters = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(),
                WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
                object : WorkerFactory() {
                    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
                },
                ProgressUpdater { _, _, _ -> error("no progress is reported") },
                ForegroundUpdater { _, _, _ -> error("the work does not run in the foreground") },
            )
            SyncGroupsWorker(context, parameters, useCase).doWork()
        }.also {
            client.close()
            executor.shutdown()
        }
    }

    private fun storedGroupNames(): List<String> =
        db.query("SELECT `name` FROM `group`", null).use { cursor ->
            List(cursor.count) { cursor.moveToNext(); cursor.getString(0) }
        }

    @Test
    fun groupsAreStoredAndTheNextSyncAsksForChangesSinceTheLast() {
        assertEquals(listOf(ListenableWorker.Result.success(), ListenableWorker.Result.success()), runSyncs(200, 2))
        assertEquals("includeDeleted=false", queries[0])
        assertTrue(queries[1]!!, Regex("type=\\d{4}-\\d\\d-\\d\\dT[^&]+&includeDeleted=true").matches(queries[1]!!))
        assertEquals(listOf("Sales"), storedGroupNames())
    }

    @Test
    fun aServerErrorEndsInFailure() {
        assertEquals(listOf(ListenableWorker.Result.failure()), runSyncs(500, 1))
        assertEquals(listOf<String>(), storedGroupNames())
    }
}
