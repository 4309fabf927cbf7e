package com.telmelia.feature.settings.preferences

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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
import java.util.concurrent.LinkedBlockingQueue
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.SupervisorCoroutineScope
import unnamed.putTestDatabase

/**
 * Job 49: the preferences screen, its view model from the graph, saves a changed toggle (the theme
 * to the settings store, the rest to the user settings on a local server and the store) and shows
 * it read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PreferencesSettingsTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json() } }

    private val activity = lazy { Robolectric.buildActivity(LoginHostActivity::class.java).setup() }

    @After
    fun close() {
        // The screen's collectors stop before the database goes, so none reopens it.
        if (activity.isInitialized()) activity.value.destroy()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.stop(0)
        client.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun turningOffClipboardDetectionIsStoredAndReadBack() {
        val requests = LinkedBlockingQueue<String>()
        server.createContext("/v1/user-settings") { exchange ->
            requests += exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        AppComponent::class.java.getDeclaredField("accountRepository").apply { isAccessible = true }.set(graph, AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            graph.accountLocalDataSource(), graph.syncLocalDataSource(), SupervisorCoroutineScope, Clock.System,
        ))
        database.openHelper.writableDatabase.execSQL("INSERT INTO Account (id, email) VALUES ('u1', 'ann@example.com')")
        val fragment = PreferencesSettingsFragment()
        activity.value.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The screen's view model, from the graph; its state is watched here, as the screen's own
        // collection waits on frames that the test does not draw.
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        await { viewModel.uiState.value.detectNumberFromClipboard }

        ClipboardDetectionListener(viewModel)(false)

        await { requests.isNotEmpty() }
        val request = requests.poll()
        assertTrue(request, request.contains("\"detectNumberFromClipboardEnabled\":false") && request.contains("\"theme\":\"system\""))
        await { !viewModel.uiState.value.detectNumberFromClipboard }
        val stored = runBlocking {
            graph.accountLocalDataSource().observePreferencesSettings(ServiceContext(ServiceContext.Operation.Action, "test"), "u1").first()
        }
        assertEquals(false, stored?.detectNumberFromClipboardEnabled)
        assertEquals(listOf("\ud83d\udc4d", "\ud83d\ude04", "\u2764\ufe0f"), stored?.reactionEmojis)
    }
}
