package com.telmelia.feature.alert

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.LoginHostActivity
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.AccountServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AlertEntity
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.SupervisorCoroutineScope
import unnamed.UserActivityData
import unnamed.putTestDatabase

/**
 * Job 43 from the alerts tab as the graph builds it, over a local account server: a stored alert
 * shows and is marked read while the tab shows; a click opens it, and deleting it from its actions
 * reaches the server and the store and takes it off the list. A refused change stores nothing and
 * says so.
 */
@RunWith(RobolectricTestRunner::class)
class AlertListFragmentTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json() } }
    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup()

    @After
    fun close() {
        activity.destroy()
        // Compose's main dispatcher outlives the test: what it has posted runs now, or it would
        // wait forever in the next test's looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop(0)
        client.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The tab over the stored alert A1, the graph's account repository at the local server. */
    private fun show(status: Int = 200): AlertListFragment {
        server.createContext("/v1/alerts/") { exchange ->
            requests += exchange.requestURI.path.substringAfterLast('/') + " " + exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        AppComponent::class.java.getDeclaredField("accountRepository").apply { isAccessible = true }.set(graph, AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            graph.accountLocalDataSource(), graph.syncLocalDataSource(), SupervisorCoroutineScope, Clock.System,
        ))
        val data = UserActivityData("US2", null, "AC1", null, null, "CN1", null, "Ann mentioned you", null, null, null, null, null, null)
        runBlocking {
            graph.accountLocalDataSource().insertAll(ServiceContext(ServiceContext.Operation.Action, "test"),
                listOf(AlertEntity("A1", "US1", "mention", data, null, null, null, "2026-12-01T10:00:00Z", null, null)))
        }
        return AlertListFragment().also {
            activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out; requests: $requests" }
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun AlertListFragment.nodes(): List<SemanticsNode> =
        ((requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)

    private fun AlertListFragment.row(text: String): SemanticsNode? =
        nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    private fun stored(column: String): String? =
        database.openHelper.readableDatabase.query("SELECT $column FROM Alert WHERE id = 'A1'").use { it.moveToFirst(); it.getString(0) }

    @Test
    fun aStoredAlertShowsOpensAndIsDeleted() {
        val fragment = show()
        await { fragment.row("Ann mentioned you") != null && stored("read_at") != null }
        assert(requests.contains("markRead [\"A1\"]")) { requests }

        fragment.row("Ann mentioned you")!!.config[SemanticsActions.OnClick].action!!()
        await { stored("opened_at") != null && requests.contains("markOpened [\"A1\"]") }

        fragment.row("Ann mentioned you")!!.config[SemanticsActions.OnLongClick].action!!()
        await { ShadowDialog.getLatestDialog() != null }
        val sheet = ShadowDialog.getLatestDialog() as AlertDialog
        // Opened already: "Mark unread", then "Delete".
        sheet.listView.performItemClick(null, 1, 1)
        await { stored("deleted_at") != null && requests.contains("delete [\"A1\"]") && fragment.row("Ann mentioned you") == null }
    }

    @Test
    fun aRefusedOpenStoresNothingAndSaysSo() {
        val fragment = show(status = 500)
        await { fragment.row("Ann mentioned you") != null }
        fragment.row("Ann mentioned you")!!.config[SemanticsActions.OnClick].action!!()
        await { fragment.row(application.getString(com.telmelia.R.string.error_something_went_wrong)) != null }
        assert(stored("opened_at") == null)
    }
}
