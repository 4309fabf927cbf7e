package com.telmelia.data.implementation.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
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
import unnamed.CoroutineDispatchers
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.Success

/** Fetched contacts are stored, and observing a contact then emits the stored one. */
@RunWith(RobolectricTestRunner::class)
class ContactRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun fetchedContactIsStoredAndObserved() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
        putTestDatabase(db)
        var request: String? = null
        server.createContext("/v1/contact") { exchange ->
            request = exchange.requestMethod
            val body = """{"result":[{"id":"c-1","firstName":"Ada","lastName":"Lovelace","company":"Engines",
                "items":[],"notes":[]}],"pageInfo":null}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { install(ContentNegotiation) { json(Json { explicitNulls = false }) } }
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
        val account = ServiceContext(ServiceContext.Operation.NetworkRequest, "fetchContacts", id = "token-1")

        val result = repository.fetchContacts(account, null, false)

        assertTrue(result is Success)
        assertEquals("GET", request)
        val stored = repository.observeContactItems(account, "c-1").first()
        assertEquals(listOf("Ada", "Lovelace", "Engines"), listOf(stored?.firstName, stored?.lastName, stored?.company))
        client.close()
    }
}
