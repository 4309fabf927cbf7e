package com.telmelia.feature.settings.notifications

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.UpdateNotificationsSettingsUseCase
import com.telmelia.feature.main.MainActivity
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
import kotlinx.datetime.DayOfWeek
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DaySchedule
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.SettingsChange
import unnamed.SupervisorCoroutineScope
import unnamed.putTestDatabase

/**
 * Job 48: the settings menu's Notifications row opens the notifications settings screen; its view
 * model from the graph sends a changed toggle
 * to the user settings (PATCH user-settings) on a local server and stores it, and the toggle shows
 * the stored value; a work-schedule day change starts from the default schedule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NotificationsSettingsTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json() } }
    private val requests = LinkedBlockingQueue<String>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // The screen's collectors stop before the database goes, so none reopens it.
        if (activity.isInitialized()) activity.value.destroy()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.stop(0)
        client.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The graph's account repository, at the local server; the stored account "u1". */
    private fun prepare(): AccountRepositoryImpl {
        server.createContext("/v1/user-settings") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        val repository = AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            graph.accountLocalDataSource(), graph.syncLocalDataSource(), SupervisorCoroutineScope, Clock.System,
        )
        AppComponent::class.java.getDeclaredField("accountRepository").apply { isAccessible = true }.set(graph, repository)
        database.openHelper.writableDatabase.execSQL("INSERT INTO Account (id, email) VALUES ('u1', 'ann@example.com')")
        return repository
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
    fun turningOffPreviewsSendsAndStoresTheUserSettings() {
        prepare()
        val host = activity.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        host.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The menu's row, as a tap reaches it.
        ((host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == application.getString(R.string.notifications) } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.notificationsSettingsFragment, host.navController.currentDestination?.id)
        val fragment = host.childFragmentManager.primaryNavigationFragment as NotificationsSettingsFragment
        // The screen's view model, from the graph; its state is watched here, as the screen's own
        // collection waits on frames that the test does not draw.
        val viewModel = ViewModelProvider(fragment)[NotificationsSettingsViewModel::class.java]
        viewModel.viewModelScope.launch { viewModel.state.collect {} }
        await { viewModel.state.value.includeMessagePreview }

        viewModel.onIncludeMessagePreviewChange(false)

        await { requests.isNotEmpty() }
        val request = requests.poll()
        assertTrue(request, request.startsWith("PATCH ") && request.contains("\"includeMessagePreview\":false") &&
            request.contains("\"snoozedDeliveryMethod\":\"silent\"") && request.contains("\"playNotificationSounds\":true"))
        await { !viewModel.state.value.includeMessagePreview }
        val stored = runBlocking { graph.accountLocalDataSource().observeNotificationsSettings(sc, "u1").first() }
        assertEquals(false, stored?.includeMessagePreview)
    }

    @Test
    fun aDayOffClearsThatDayOfTheDefaultSchedule() {
        val repository = prepare()
        runBlocking {
            UpdateNotificationsSettingsUseCase(repository).invokeWithDefaults(
                SettingsChange.DayScheduleUpdate(DayOfWeek.WEDNESDAY, DaySchedule("09:00", "19:00", enabled = false)),
            )
        }
        val request = requests.poll(10, java.util.concurrent.TimeUnit.SECONDS)!!
        assertTrue(request, request.contains("\"end\":\"19:00\"},{\"start\":null,\"end\":null},{\"start\":\"09:00\""))
        val days = runBlocking { graph.accountLocalDataSource().observeWorkScheduleItems(sc, "u1").first() }
        assertEquals(listOf("09:00", "09:00", null, "09:00", "09:00", "09:00", "09:00"), days.map { it.start })
    }
}
