package com.telmelia.feature.settings.blocklist

import android.os.Looper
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
import com.telmelia.di.waitFor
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
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BlockedNumberEntity
import unnamed.BlockedNumberId
import unnamed.InMemoryCache
import unnamed.SupervisorCoroutineScope
import unnamed.putTestDatabase

/**
 * Job 51 from the blocklist settings screen: it shows the stored blocked numbers; tapping one
 * offers it for unblocking, and unblocking asks the server and drops the number from the store
 * and the screen.
 */
@RunWith(RobolectricTestRunner::class)
class BlocklistSettingsScreenTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun showsStoredNumbersAndUnblocksOne() {
        val graph = application.generatedComponent() as AppComponent
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        runBlocking {
            database.blockedNumberDao().insert(BlockedNumberEntity("b-1", "+15550101", "u1", "2024-01-01", "2024-01-01"))
            database.blockedNumberDao().insert(BlockedNumberEntity("b-2", "+15550102", "u1", "2024-01-02", "2024-01-02"))
        }
        server.createContext("/v1/blocklists") { exchange ->
            val body = """{"blocklist":[{"id":"b-1","phoneNumber":"+15550101","createdAt":"2024-01-01"},
                {"id":"b-2","phoneNumber":"+15550102","createdAt":"2024-01-02"}]}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        var unblockQuery: String? = null
        server.createContext("/v1/blocklist") { exchange ->
            unblockQuery = "${exchange.requestMethod} ${exchange.requestURI.rawQuery}"
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { install(ContentNegotiation) { json() } }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        // The graph's account repository, at the local server instead of the service.
        AppComponent::class.java.getDeclaredField("accountRepository").apply { isAccessible = true }.set(
            graph,
            AccountRepositoryImpl(
                AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
                graph.accountLocalDataSource(), graph.syncLocalDataSource(), SupervisorCoroutineScope, Clock.System,
            ),
        )

        val activityController = Robolectric.buildActivity(LoginHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = BlocklistSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The list's rows are composed when it is measured: each look lays the screen out first.
        fun rows(): List<SemanticsNode> = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("+1555") } }
        fun shown() = rows().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }.filter { it.startsWith("+") }
        waitFor({ "numbers shown: ${runCatching { shown() }}" }) { runCatching { shown() }.getOrNull() == listOf("+15550101", "+15550102") }

        val viewModel = fragment.viewModel.value
        rows().first().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor({ "no number offered" }) { viewModel.state.value.phoneNumberUnblockingInProgress != null }
        val offered = viewModel.state.value.phoneNumberUnblockingInProgress!!
        assertEquals(BlockedNumberId("+15550101"), offered.blockedNumberId)

        // What the sheet's unblock button calls.
        viewModel.unblockPhoneNumber(offered.blockedNumberId)
        waitFor({ "still shown: ${shown()}" }) { shown() == listOf("+15550102") }
        assertEquals("DELETE phoneNumber=%2B15550101", unblockQuery)
        assertEquals(listOf("+15550102"), runBlocking { database.blockedNumberDao().observeBlocklist().first().map { it.phoneNumber } })
        assertEquals(null, viewModel.state.value.phoneNumberUnblockingInProgress)
        activityController.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        client.close()
    }
}
