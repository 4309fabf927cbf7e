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
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.domain.implementation.workspace.usecase.SyncTemplatesUseCase
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.ContactServiceImpl
import com.telmelia.network.ktor.service.SearchServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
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
import unnamed.ContextHolder
import unnamed.CoroutineDispatchers
import unnamed.InMemoryCache
import unnamed.TemplateApiEntity
import unnamed.TemplateOptionApiEntity
import unnamed.putTestDatabase

/**
 * The template sync fetches the contact item templates and stores them through TemplateDao: a
 * stored template of the same id is replaced, a new one is added with its options.
 */
@RunWith(RobolectricTestRunner::class)
class SyncTemplatesWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun fetchedTemplatesAreStored() = runBlocking {
        putTestDatabase(db)
        db.contactDao().insertTemplate(TemplateApiEntity("t-1", "cl-1", "2024", "2024", "stage", "Stage", null, 1, "org-1", "multi-select"))
        server.createContext("/v1/contact/template") { exchange ->
            val body = """[{"id":"t-1","clientId":"cl-1","createdAt":"2024","updatedAt":"2025","key":"stage","name":"Stage 2","options":null,"order":1,"orgId":"org-1","type":"multi-select"},
                {"id":"t-2","clientId":"cl-2","createdAt":"2025","updatedAt":"2025","key":"owner","name":"Owner","options":[{"name":"Lead","color":"#ff0000"}],"order":2,"orgId":"org-1","type":"multi-select"}]""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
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
        val helper = KtorfitConverterHelper(ktorfit)
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        val repository = ContactRepositoryImpl(
            CoroutineDispatchers(),
            ContactLocalDataSourceImpl(provider),
            ContactRemoteDataSourceImpl(ContactServiceImpl(base, client, helper), SearchServiceImpl(base, client, helper), Clock.System),
            Clock.System,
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
        val result = SyncTemplatesWorker(context, parameters, SyncTemplatesUseCase(repository)).doWork()
        client.close()
        executor.shutdown()
        assertEquals(ListenableWorker.Result.success(), result)
        val stored = db.contactDao().observeTemplates().first().associateBy { it.id }
        assertEquals(listOf("t-1", "t-2"), stored.keys.sorted())
        assertEquals("Stage 2", stored.getValue("t-1").name)
        assertEquals(listOf(TemplateOptionApiEntity("Lead", "#ff0000")), stored.getValue("t-2").options)
    }
}
