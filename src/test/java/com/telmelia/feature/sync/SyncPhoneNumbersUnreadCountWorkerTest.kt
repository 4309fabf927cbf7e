package com.telmelia.feature.sync

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.putCommunicationService
import com.telmelia.di.runQueuedWork
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * The unread-count sync as WorkManager runs it: the request SyncRemoteManager enqueues is built by
 * the graph's worker factory, and the counts the communication service gives for the user's numbers
 * are stored.
 */
@RunWith(RobolectricTestRunner::class)
class SyncPhoneNumbersUnreadCountWorkerTest {
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { install(ContentNegotiation) { json() } }
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun close() {
        server.stop(0)
        client.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun theQueuedSyncStoresEachNumbersUnreadCount() {
        server.createContext("/v1/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path}?${exchange.requestURI.query}"
            val body = """{"PN1":3,"PN2":0}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        graph.putCommunicationService(CommunicationServiceImpl(base, client,
            KtorfitConverterHelper(Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build())))
        db.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN2', '+15550003333', 0, 'GR1')")
        }
        putUserPhoneNumbers(db, "US1", "PN1", "PN2")

        // Earlier tests of this JVM may have left this unique work queued (APPEND_OR_REPLACE chains): start from none.
        graph.workManager().cancelUniqueWork("SYNC_PHONE_NUMBER_UNREAD_COUNT_WORKER").result.get()
        graph.syncRemoteManager().enqueueSyncPhoneNumbersUnreadCountWorker(false)
        val queued = graph.workManager().getWorkInfosForUniqueWork("SYNC_PHONE_NUMBER_UNREAD_COUNT_WORKER").get().single { !it.state.isFinished }

        assertEquals(ListenableWorker.Result.success(), runQueuedWork(graph, queued))
        assertEquals(listOf("GET /v1/conversation/unreadCount?phoneNumberIds[]=PN1&phoneNumberIds[]=PN2"), requests)
        val stored = db.openHelper.readableDatabase.query("SELECT phoneNumberId, count FROM PhoneNumberUnreadCount ORDER BY phoneNumberId")
            .use { buildList { while (it.moveToNext()) add(it.getString(0) to it.getInt(1)) } }
        assertEquals(listOf("PN1" to 3, "PN2" to 0), stored)
    }
}
