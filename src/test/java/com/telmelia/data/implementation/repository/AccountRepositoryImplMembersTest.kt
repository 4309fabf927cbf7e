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
 * Fetched members replace the stored ones, each with its phone numbers; a phone number the server
 * sends without a number is left out.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryImplMembersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun fetchedMembersAreStoredWithTheirNumbers() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
        putTestDatabase(db)
        server.createContext("/v1/members") { exchange ->
            val body = """[
                {"id":"m-1","orgId":"org1","firstName":"Ann","phoneNumbers":[{"id":"pn-1","number":"+15550101"},{"id":"pn-2"}]},
                {"id":"m-2","orgId":"org1","directNumber":"+15550102"}
            ]""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        val repository = repository()

        val result = repository.fetchMembers(ServiceContext(ServiceContext.Operation.Action, "test", id = "token-1"))

        assertEquals(Success(Unit), result)
        assertEquals(2, db.memberDao().observeMembersCount("org1").first())
        assertEquals(1, db.memberDao().observeMembersByPhoneNumber("+15550101").first().size)
    }

    /** Fetched organizations are stored, then each one's presences (GET org/{id}/presence). */
    @Test
    fun fetchedOrganizationsBringTheirMembersPresences() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
        putTestDatabase(db)
        answer("/v1/organizations", """[{"id":"org1","name":"Acme"}]""")
        answer("/v1/org/org1/presence", """[{"userId":"m-1","status":"online","symbol":"🌴","text":"Away"}]""")

        val result = repository().fetchOrganizations(ServiceContext(ServiceContext.Operation.Action, "test", id = "token-1"))

        assertEquals(Success(Unit), result)
        val presence = db.presenceDao().observePresence("m-1").first()!!
        assertEquals("online 🌴 Away false", "${presence.status} ${presence.symbol} ${presence.text} ${presence.snoozed}")
    }

    private fun answer(path: String, json: String) = server.createContext(path) { exchange ->
        val body = json.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun repository(): AccountRepositoryImpl {
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { install(ContentNegotiation) { json(Json { explicitNulls = false }) } }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        return AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            AccountLocalDataSourceImpl(
                SupervisorCoroutineScope,
                provider,
                PreferenceDataStoreFactory.create { File(context.filesDir, "members_test.preferences_pb") },
            ),
            SyncLocalDataSourceImpl(provider),
            SupervisorCoroutineScope,
            Clock.System,
        )
    }
}
