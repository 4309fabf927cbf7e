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
import com.telmelia.domain.implementation.workspace.usecase.CreateOrSyncContactUseCase
import com.telmelia.models.contact.Contact
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.ContactServiceImpl
import com.telmelia.network.ktor.service.SearchServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContextHolder
import unnamed.CoroutineDispatchers
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.SyncContactsUseCase
import unnamed.SyncLocalDataSource

/**
 * The contact sync asks for the contacts changed since the oldest stored sync (deleted ones too),
 * stores them and succeeds; a server error ends the work in failure.
 */
@RunWith(RobolectricTestRunner::class)
class SyncContactsWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val queries = mutableListOf<String?>()

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun runWorker(status: Int): Pair<ListenableWorker.Result, ContactRepositoryImpl> = runBlocking {
        putTestDatabase(Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build())
        server.createContext("/v1/contact") { exchange ->
            queries += exchange.requestURI.query
            val body = (if (status == 200) """{"result":[{"id":"c-2","firstName":"Grace","items":[],"notes":[]}],"pageInfo":null}"""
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
        val helper = KtorfitConverterHelper(ktorfit)
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        val localDataSource = ContactLocalDataSourceImpl(provider)
        val repository = ContactRepositoryImpl(
            CoroutineDispatchers(),
            localDataSource,
            ContactRemoteDataSourceImpl(ContactServiceImpl(base, client, helper), SearchServiceImpl(base, client, helper), Clock.System),
            Clock.System,
        )
        localDataSource.insertContact(
            ServiceContext(ServiceContext.Operation.DBQuery, "insertContact"),
            Contact(
                id = "c-1", userId = null, firstName = "Ada", lastName = null, pictureUrl = null, company = null,
                location = null, role = null, source = null, sourceName = null, sourceUrl = null, sourceIconUrl = null,
                updatedAt = null, deletedAt = null, orgId = null, items = emptyList(), notes = emptyList(), meta = null,
                sharedWith = null, fromPublicApi = null, isEditable = null, lastSyncedWithNewSyncParadigm = 100,
                contactPhoneNumbers = emptyList(), contactEmails = emptyList(),
            ),
        )
        val useCase = SyncContactsUseCase(
            CreateOrSyncContactUseCase(repository, SyncLocalDataSource(SyncLocalDataSourceImpl(provider)), Clock.System, 1)
        )
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> error("no progress is reported") },
            ForegroundUpdater { _, _, _ -> error("the work does not run in the foreground") },
        )
        val result = SyncContactsWorker(context, parameters, useCase).doWork()
        client.close()
        executor.shutdown()
        result to repository
    }

    @Test
    fun contactsChangedSinceTheOldestSyncAreStored() {
        val (result, repository) = runWorker(200)
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(1, queries.size)
        assertTrue(queries[0]!!, queries[0]!!.contains("since=1970-01-01T00:01:40") && queries[0]!!.endsWith("includeDeleted=true"))
        val stored = runBlocking {
            repository.observeContactItems(ServiceContext(ServiceContext.Operation.DBQuery, "observe"), "c-2").first()
        }
        assertEquals("Grace", stored?.firstName)
    }

    @Test
    fun aServerErrorEndsInFailure() {
        assertEquals(ListenableWorker.Result.failure(), runWorker(500).first)
    }
}
