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
import com.telmelia.data.implementation.repository.RegistrationRepository
import com.telmelia.domain.implementation.workspace.usecase.SyncRegistrationProfileUseCase
import com.telmelia.network.ktor.datasource.ApiRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.ApiServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.ApiLocalDataSourceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * The worker fetches the registration profile and stores it (a profile without an id is kept under
 * the local default id); a server error ends the work in failure, not retry, and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SyncRegistrationProfileWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun runWorker(status: Int): ListenableWorker.Result = runBlocking {
        putTestDatabase(db)
        server.createContext("/v1/trust/registration") { exchange ->
            val body = if (status == 200) {
                """{"id":null,"firstSubmittedAt":"2024-05-01T10:15:30Z","status":"approved","type":"sole","assignedPnId":"PN1"}"""
            } else {
                """{"name":"ServerError","code":"500","message":"down"}"""
            }.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        // As the app's client (HttpClientConfigurer): a non-2xx status throws.
        val client = HttpClient(CIO) {
            expectSuccess = true
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        val repository = RegistrationRepository(
            ApiLocalDataSourceImpl(provider),
            ApiRemoteDataSourceImpl(ApiServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base),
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
        SyncRegistrationProfileWorker(context, parameters, SyncRegistrationProfileUseCase(repository)).doWork().also {
            client.close()
            executor.shutdown()
        }
    }

    @Test
    fun storesTheFetchedProfile() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), runWorker(200))
        val stored = db.registrationProfileDao().observe().first()
        assertEquals("default_local_registration_id", stored?.id)
        assertEquals("PN1", stored?.assignedPhoneNumberId)
    }

    @Test
    fun aServerErrorEndsInFailure() = runBlocking {
        assertEquals(ListenableWorker.Result.failure(), runWorker(500))
        assertNull(db.registrationProfileDao().observe().first())
    }
}
