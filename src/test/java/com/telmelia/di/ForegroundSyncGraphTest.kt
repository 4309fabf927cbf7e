package com.telmelia.di

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.telmelia.BaseApplication
import com.telmelia.feature.sync.SyncGroupsWorker
import com.telmelia.feature.sync.SyncOrchestratorWorker
import com.telmelia.storage.room.OpenPhoneDatabase
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.DefaultWebSocketSession
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * The start-up's foreground sync process: the app coming to the foreground with the socket open
 * syncs all the account data, whose last step, the orchestrator, enqueues the workspace syncs
 * (the groups land in the store from the server); a closed socket holds the sync back until it
 * opens, and a second foreground within the minute syncs nothing more.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForegroundSyncGraphTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    @Before
    fun noSyncPending() {
        // The process's WorkManager (which runs no work here) outlives each test's Application.
        for (name in listOf(SYNC, GROUPS)) graph.workManager().cancelUniqueWork(name).result.get()
    }

    @After
    fun close() {
        lifecycle.currentState = Lifecycle.State.CREATED
        graph.socketClient().state.update { it.copy(session = null) }
        server.close()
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
        server.answer("/account.service.example/v2/groups", 200, """[{"id":"g-1","orgId":"org1","name":"Sales","symbol":"S"}]""")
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
