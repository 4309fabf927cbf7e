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
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase
import com.telmelia.domain.implementation.workspace.usecase.SaveContactUseCase
import com.telmelia.models.contact.Contact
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
import unnamed.putTestDatabase
import unnamed.ServiceContext

/**
 * The worker sends the stored contact to the server: accepted ends in success, a server error asks
 * for a retry, and a contact that is not stored ends in success without a request.
 */
@RunWith(RobolectricTestRunner::class)
class PushContactWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun runWorker(contactId: String, status: Int): ListenableWorker.Result = runBlocking {
        putTestDatabase(Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build())
        server.createContext("/v1/contact/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
            val body = (if (status == 200) """{"id":"c-1","firstName":"Ada","items":[],"notes":[]}"""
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
        val localDataSource = ContactLocalDataSourceImpl(DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context))))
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
                sharedWith = null, fromPublicApi = null, isEditable = null, lastSyncedWithNewSyncParadigm = null,
                contactPhoneNumbers = emptyList(), contactEmails = emptyList(),
            ),
        )
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString("KEY_CONTACT_ID", contactId).build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> error("no progress is reported") },
            ForegroundUpdater { _, _, _ -> error("the work does not run in the foreground") },
        )
        PushContactWorker(context, parameters, ObserveContactByIdUseCase(repository), SaveContactUseCase(repository, Clock.System))
            .doWork().also {
                client.close()
                executor.shutdown()
            }
    }

    @Test
    fun anAcceptedSaveEndsInSuccess() {
        assertEquals(ListenableWorker.Result.success(), runWorker("c-1", 200))
        assertEquals(listOf("PUT /v1/contact/c-1"), requests)
    }

    @Test
    fun aServerErrorAsksForRetry() {
        assertEquals(ListenableWorker.Result.retry(), runWorker("c-1", 500))
        assertEquals(listOf("PUT /v1/contact/c-1"), requests)
    }

    @Test
    fun aContactNotStoredEndsInSuccessWithoutRequest() {
        assertEquals(ListenableWorker.Result.success(), runWorker("c-2", 200))
        assertEquals(emptyList<String>(), requests)
    }
}
