package com.telmelia.data.implementation.repository

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.BillingServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.Success

/** A fetched subscription (GET subscription, no id in the path) is stored locally and read back through the repository's observer. */
@RunWith(RobolectricTestRunner::class)
class BillingRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun fetchedSubscriptionIsReadBackFromTheLocalStore() = runBlocking {
        var path = ""
        server.createContext("/v1/") { exchange ->
            path = exchange.requestURI.path
            val body = """{"id":"sub-1","type":"pro","totalCredits":"100","orgId":"org-1","trial":false}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { install(ContentNegotiation) { json() } }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        putTestDatabase(Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build())
        val local = BillingLocalDataSourceImpl(
            PreferenceDataStoreFactory.create { File(context.filesDir, "billing_repo_test.preferences_pb") },
            DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context))),
        )
        val repository = BillingRepositoryImpl(BillingServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), local)
        val sc = ServiceContext(ServiceContext.Operation.Action, "sync")
        assertNull(repository.observeSubscription(sc).first())

        val result = repository.fetchSubscription(sc)

        assertTrue(result is Success)
        assertEquals("/v1/subscription", path)
        val stored = repository.observeSubscription(sc).first()!!
        assertEquals("sub-1", stored.id)
        assertEquals("100.0", stored.totalCredits)
        assertEquals("org-1", stored.orgId)
        client.close()
    }
}
