package com.telmelia.di

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.feature.sync.SyncGroupsWorker
import com.telmelia.feature.sync.SyncOrchestratorWorker
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.AccountServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.serialization.kotlinx.json.json
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlin.time.Clock
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.SupervisorCoroutineScope
import unnamed.putTestDatabase

/**
 * The start-up's foreground sync process: the app coming to the foreground with the socket open
 * syncs all the account data, whose last step, the orchestrator, enqueues the workspace syncs
 * (the groups land in the store from the server); a closed socket holds the sync back until it
 * opens, and a second foreground within the minute syncs nothing more.
 */
@RunWith(RobolectricTestRunner::class)
class ForegroundSyncGraphTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun noSyncPending() {
        // The process's WorkManager (which runs no work here) outlives each test's Application.
        for (name in listOf(SYNC, GROUPS)) graph.workManager().cancelUniqueWork(name).result.get()
    }

    @After
    fun close() {
        lifecycle.currentState = Lifecycle.State.CREATED
        graph.socketClient().state.update { it.copy(session = null) }
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** A session stored in the graph's socket, as its handshake stores it: the socket counts as open. */
    private fun openSocket() = graph.socketClient().state.update {
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DefaultWebSocketSession::class.java)) { _, _, _ -> null }
        it.copy(session = DefaultClientWebSocketSession(HttpClientCall(graph.httpClient()), session as DefaultWebSocketSession))
    }

    private fun toForeground() {
        lifecycle.currentState = Lifecycle.State.CREATED
        lifecycle.currentState = Lifecycle.State.STARTED
    }

    /** Whether the account data sync (account, subscription, then the orchestrator) waits to run. */
    private fun syncPending(): Boolean {
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        return graph.workManager().getWorkInfosForUniqueWork(SYNC).get().any { !it.state.isFinished }
    }

    private fun uniqueWorkClasses(name: String) =
        graph.workManager().getWorkInfosForUniqueWork(name).get().flatMap { it.tags }.toSet()

    @Test
    fun comingToTheForegroundSyncsTheWorkspaceData() {
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).allowMainThreadQueries().build()
        putTestDatabase(database)
        server.createContext("/v1/groups") { exchange ->
            val body = """[{"id":"g-1","orgId":"org1","name":"Sales","symbol":"S"}]""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json(Json { explicitNulls = false }) } }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        // The graph's account repository, at the local server instead of the service.
        AppComponent::class.java.getDeclaredField("accountRepository").apply { isAccessible = true }.set(
            graph,
            AccountRepositoryImpl(
                AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
                graph.accountLocalDataSource(), graph.syncLocalDataSource(), SupervisorCoroutineScope, Clock.System,
            ),
        )
        openSocket()

        toForeground()

        assertEquals(true, syncPending())
        // The account and subscription syncs, then the orchestrator.
        assertEquals(true, SyncOrchestratorWorker::class.java.name in uniqueWorkClasses(SYNC))
        assertEquals(ListenableWorker.Result.success(), runWorker(graph, SyncOrchestratorWorker::class.java.name))
        assertEquals(true, SyncGroupsWorker::class.java.name in uniqueWorkClasses(GROUPS))
        assertEquals(ListenableWorker.Result.success(), runWorker(graph, SyncGroupsWorker::class.java.name))
        val names = database.query("SELECT `name` FROM `group`", null).use { it.moveToFirst(); it.getString(0) }
        assertEquals("Sales", names)
        client.close()
    }

    @Test
    fun theSyncWaitsForTheSocketAndComesOnceAMinute() {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        toForeground()
        assertEquals(false, syncPending())

        openSocket()
        assertEquals(true, syncPending())

        noSyncPending()
        toForeground()
        assertEquals(false, syncPending())
    }

    private companion object {
        const val SYNC = "SYNC_ACCOUNT_DATA_WORKER"
        const val GROUPS = "FETCH_GROUPS_WORKER"
    }
}
