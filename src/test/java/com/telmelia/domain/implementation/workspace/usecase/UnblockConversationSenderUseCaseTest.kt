package com.telmelia.domain.implementation.workspace.usecase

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
import java.io.File
import java.net.InetSocketAddress
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BlockedNumberEntity
import unnamed.ContextHolder
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.UseCaseContext
import unnamed.ValueBox

/**
 * Unblocking a conversation's senders removes the blocklist entries of its numbers on the
 * server and locally; numbers that are not blocked fail without a request.
 */
@RunWith(RobolectricTestRunner::class)
class UnblockConversationSenderUseCaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    // Read back through the provider: a database the start-up builds meanwhile takes the cache's place.
    private val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
        .let { putTestDatabase(it); runBlocking { DatabaseProvider.getDatabase(DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))) } }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO)
    private val seen = mutableListOf<String>()

    @After
    fun close() {
        server.stop(0)
        client.close()
        InMemoryCache.remove("db")
        db.close()
    }

    private fun useCase(): UnblockConversationSenderUseCaseImpl {
        server.createContext("/v1/blocklist") { exchange ->
            seen += "${exchange.requestMethod} ${exchange.requestURI.rawPath}?${exchange.requestURI.rawQuery}"
            val body = "{}".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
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
                PreferenceDataStoreFactory.create { File(context.filesDir, "unblock_test.preferences_pb") },
            ),
            SyncLocalDataSourceImpl(provider),
            SupervisorCoroutineScope,
            Clock.System,
        )
        return UnblockConversationSenderUseCaseImpl(repository)
    }

    private val useCaseContext = UseCaseContext(ServiceContext(ServiceContext.Operation.Action, "test", id = "token-1"))

    @Test
    fun theBlockedNumbersOfTheConversationAreUnblocked() = runBlocking {
        val unblock = useCase()
        db.blockedNumberDao().setBlocklist(
            listOf(
                BlockedNumberEntity("BL1", "+15550001111", "US1", null, null),
                BlockedNumberEntity("BL2", "+15550002222", "US1", null, null),
            )
        )

        assertEquals(SuccessResult(Unit), unblock.onInvoke(useCaseContext, ValueBox(listOf("+15550001111", "+15559999999"))))

        assertEquals(listOf("DELETE /v1/blocklist?phoneNumber=%2B15550001111"), seen)
        assertEquals(listOf("BL2"), db.blockedNumberDao().observeBlocklist().first().map { it.id })
    }

    @Test
    fun numbersThatAreNotBlockedFailWithoutARequest() = runBlocking {
        val unblock = useCase()

        assertTrue(unblock.onInvoke(useCaseContext, ValueBox(listOf("+15550001111"))) is Failure)
        assertEquals(emptyList<String>(), seen)
    }
}
