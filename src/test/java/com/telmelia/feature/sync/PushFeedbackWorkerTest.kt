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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/** The worker posts the rating it decodes; a server error ends the work in failure, not retry. */
@RunWith(RobolectricTestRunner::class)
class PushFeedbackWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val posted = mutableListOf<String>()

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun runWorker(status: Int): ListenableWorker.Result = runBlocking {
        putTestDatabase(Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build())
        server.createContext("/v1/feedback") { exchange ->
            posted += exchange.requestBody.readBytes().decodeToString()
            val body = if (status == 200) "{}" else """{"name":"ServerError","code":"500","message":"down"}"""
            val bytes = body.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        // As the app's client (HttpClientConfigurer): a non-2xx status throws.
        val client = HttpClient(CIO) {
            expectSuccess = true
            install(ContentNegotiation) { json() }
        }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        val repository = AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            AccountLocalDataSourceImpl(
                SupervisorCoroutineScope,
                provider,
                PreferenceDataStoreFactory.create { File(context.filesDir, "feedback_test.preferences_pb") },
            ),
            SyncLocalDataSourceImpl(provider),
            SupervisorCoroutineScope,
            Clock.System,
        )
        val input = Data.Builder()
            .putString("FEEDBACK", """{"rating":2,"feedbackType":"Call","userText":"echo","callQuality":null}""")
            .build()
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
        PushFeedbackWorker(context, parameters, repository).doWork().also {
            client.close()
            executor.shutdown()
        }
    }

    @Test
    fun postsTheDecodedRating() {
        assertEquals(ListenableWorker.Result.success(), runWorker(200))
        assertEquals(1, posted.size)
        assertTrue(posted[0], posted[0].contains("\"feedback\":2") && posted[0].contains("\"feedbackType\":\"Call\""))
    }

    @Test
    fun aServerErrorEndsInFailure() {
        assertEquals(ListenableWorker.Result.failure(), runWorker(500))
        assertEquals(1, posted.size)
    }
}
