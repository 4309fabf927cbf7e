package com.telmelia.data.implementation.repository

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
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
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SupervisorCoroutineScope

/**
 * System users are fetched a page at a time: the first request goes without a page token, each
 * next one with the token the previous page gave, until a page gives none; every page is stored.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryImplSystemUsersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun everyPageIsAskedWithThePreviousTokenAndStored() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
        putTestDatabase(db)
        val asked = mutableListOf<String?>()
        server.createContext("/v1/system-user") { exchange ->
            val token = exchange.requestURI.query?.substringAfter("pageToken=")
            asked += token
            val body = (
                if (token == null) {
                    """{"data":[{"id":"s-1","orgId":"org1","initials":"A","name":"Bot A","shortName":"A","type":"bot"}],"nextPageToken":"p2"}"""
                } else {
                    """{"data":[{"id":"s-2","orgId":"org1","initials":"B","name":"Bot B","shortName":"B","type":"bot"}]}"""
                }
            ).encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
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
                PreferenceDataStoreFactory.create { File(context.filesDir, "system_users_test.preferences_pb") },
            ),
            SyncLocalDataSourceImpl(provider),
            SupervisorCoroutineScope,
            Clock.System,
        )

        val result = repository.fetchSystemUsers(ServiceContext(ServiceContext.Operation.Action, "test", id = "token-1"))

        assertEquals(Success(Unit), result)
        assertEquals(listOf(null, "p2"), asked)
        assertNotNull(db.systemUserDao().observeSystemUser("s-1").first())
        assertNotNull(db.systemUserDao().observeSystemUser("s-2").first())
    }
}
