package com.telmelia.domain.implementation.workspace.usecase

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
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
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BlockedNumberId
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.NoParams
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope

/**
 * The fetched blocklist replaces the stored one; unblocking a number asks the server with that
 * number and removes its row.
 */
@RunWith(RobolectricTestRunner::class)
class BlocklistUseCasesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun fetchedBlocklistIsStoredAndUnblockingRemovesTheNumber() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
        putTestDatabase(db)
        server.createContext("/v1/blocklists") { exchange ->
            val body = """{"blocklist":[
                {"id":"b-1","phoneNumber":"+15550101","createdAt":"2024-01-01"},
                {"id":"b-2","phoneNumber":"+15550102","createdAt":"2024-01-02"}
            ]}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        var unblockQuery: String? = null
        server.createContext("/v1/blocklist") { exchange ->
            unblockQuery = "${exchange.requestMethod} ${exchange.requestURI.rawQuery}"
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { install(ContentNegotiation) { json(Json { explicitNulls = false }) } }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        val repository = AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            AccountLocalDataSourceImpl(
                SupervisorCoroutineScope,
                provider,
                PreferenceDataStoreFactory.create { File(context.filesDir, "blocklist_test.preferences_pb") },
            ),
            SyncLocalDataSourceImpl(provider),
            SupervisorCoroutineScope,
            Clock.System,
        )

        assertEquals(SuccessResult(Unit), FetchBlocklistUseCase(repository).invokeWithDefaults(NoParams))
        assertEquals(listOf("+15550101", "+15550102"), db.blockedNumberDao().observeBlocklist().first().map { it.phoneNumber })

        assertEquals(SuccessResult(Unit), UnblockNumberUseCase(repository).invokeWithDefaults(BlockedNumberId("+15550101")))
        assertEquals("DELETE phoneNumber=%2B15550101", unblockQuery)
        assertEquals(listOf("+15550102"), db.blockedNumberDao().observeBlocklist().first().map { it.phoneNumber })
    }
}
