package com.telmelia.feature.sync

import android.content.Context
import android.provider.Settings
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
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.domain.implementation.workspace.usecase.DeleteLocalDeviceContactsUseCase
import com.telmelia.domain.implementation.workspace.usecase.DeleteRemoteDeviceContactsUseCase
import com.telmelia.models.contact.Contact
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.ContactServiceImpl
import com.telmelia.network.ktor.service.SearchServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContactsSettingsObserver
import unnamed.ContextHolder
import unnamed.CoroutineDispatchers
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.RoomDataSourceAdapter
import unnamed.ServiceContext

/**
 * With the synced copies flagged for deletion on the server, the worker deletes this device's
 * contacts there: accepted clears the flag and ends in success, a server error keeps the flag and
 * asks for a retry.
 */
@RunWith(RobolectricTestRunner::class)
class PruneSyncedDeviceContactsWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** Runs the worker and gives its result with the remote delete flag it leaves. */
    private fun runWorker(status: Int): Pair<ListenableWorker.Result, Boolean?> = runBlocking {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        putTestDatabase(Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build())
        server.createContext("/v1/contact") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestBody.readBytes().decodeToString()}"
            val body = (if (status == 200) "{}" else """{"name":"ServerError","code":"500","message":"down"}""").encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) {
            expectSuccess = true
            install(ContentNegotiation) { json() }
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
        val settings = ContactsSettingsLocalDataSourceImpl(
            PreferenceDataStoreFactory.create { File(context.filesDir, "prune_${UUID.randomUUID()}.preferences_pb") },
        )
        val account = ServiceContext(ServiceContext.Operation.DBQuery, "setUp")
        settings.saveSyncOption(account, "DoNotSync")
        settings.saveShouldDeleteRemoteContacts(account, true)
        localDataSource.insertContact(
            account,
            Contact(
                id = "c-1", userId = null, firstName = "Ada", lastName = null, pictureUrl = null, company = null,
                location = null, role = null, source = null, sourceName = null, sourceUrl = null, sourceIconUrl = null,
                updatedAt = null, deletedAt = null, orgId = null, items = emptyList(), notes = emptyList(),
                meta = """{"deviceId":"device-1"}""", sharedWith = null, fromPublicApi = null, isEditable = null,
                lastSyncedWithNewSyncParadigm = null, contactPhoneNumbers = emptyList(), contactEmails = emptyList(),
            ),
        )
        val adapter = RoomDataSourceAdapter(settings)
        val deleteLocal = DeleteLocalDeviceContactsUseCase(repository, adapter)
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
        val result = PruneSyncedDeviceContactsWorker(
            context, parameters, ContactsSettingsObserver(adapter),
            DeleteRemoteDeviceContactsUseCase(repository, adapter, deleteLocal), deleteLocal,
        ).doWork()
        client.close()
        executor.shutdown()
        result to settings.observe(account).first()?.shouldDeleteRemoteContacts
    }

    @Test
    fun anAcceptedDeleteClearsTheFlag() {
        assertEquals(ListenableWorker.Result.success() to false, runWorker(200))
        assertEquals(listOf("DELETE [\"c-1\"]"), requests)
    }

    @Test
    fun aServerErrorKeepsTheFlagAndRetries() {
        assertEquals(ListenableWorker.Result.retry() to true, runWorker(500))
        assertEquals(listOf("DELETE [\"c-1\"]"), requests)
    }
}
