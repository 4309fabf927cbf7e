package com.telmelia.domain.implementation.inbox.usecase

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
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
import kotlin.time.Clock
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
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import com.telmelia.common.phonenumber.PhoneNumberType
import unnamed.PhoneNumberValue
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.UseCaseContext
import unnamed.ValueBox

/**
 * Blocking a number posts it to the blocklist and stores the entry the server answers
 * with; a refused block stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
class BlockPhoneNumberUseCaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    // Read back through the provider: a database the start-up builds meanwhile takes the cache's place.
    private val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
        .let { putTestDatabase(it); runBlocking { DatabaseProvider.getDatabase(DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))) } }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { install(ContentNegotiation) { json(Json { explicitNulls = false }) } }
    private val seen = mutableListOf<String>()
    private var status = 200

    @After
    fun close() {
        server.stop(0)
        client.close()
        InMemoryCache.remove("db")
        db.close()
    }

    private fun useCase(): BlockPhoneNumberUseCase {
        server.createContext("/v1/blocklist") { exchange ->
            seen += "${exchange.requestMethod} ${exchange.requestURI.rawPath} ${exchange.requestBody.readBytes().decodeToString()}"
            val body = (if (status == 200) """{"blocklist":[{"id":"BL1","phoneNumber":"+15550001111","userId":"US1"}]}"""
                else """{"message":"forbidden"}""").encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        val repository = AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            AccountLocalDataSourceImpl(
                SupervisorCoroutineScope,
                provider,
                PreferenceDataStoreFactory.create { File(context.filesDir, "block_test.preferences_pb") },
            ),
            SyncLocalDataSourceImpl(provider),
            SupervisorCoroutineScope,
            Clock.System,
        )
        return BlockPhoneNumberUseCase(repository)
    }

    private val useCaseContext = UseCaseContext(ServiceContext(ServiceContext.Operation.Action, "test", id = "token-1"))
    private val number = ValueBox(PhoneNumberValue("+15550001111", PhoneNumberType.values().first()))

    @Test
    fun aBlockedNumberIsPostedAndItsEntryStored() = runBlocking {
        val block = useCase()

        assertEquals(SuccessResult(Unit), block.onInvoke(useCaseContext, number))

        assertEquals(1, seen.size)
        assertTrue(seen[0], seen[0].startsWith("POST /v1/blocklist ") && seen[0].contains("\"phoneNumber\":\"+15550001111\""))
        assertEquals(listOf("BL1" to "+15550001111"), db.blockedNumberDao().observeBlocklist().first().map { it.id to it.phoneNumber })
    }

    @Test
    fun aRefusedBlockStoresNothing() = runBlocking {
        status = 403
        val block = useCase()

        assertTrue(block.onInvoke(useCaseContext, number) is Failure)
        assertEquals(emptyList<Any>(), db.blockedNumberDao().observeBlocklist().first())
    }
}
