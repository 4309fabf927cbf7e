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
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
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
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The settings menu's Notifications row opens the notifications settings screen; its view
 * model from the graph sends a changed toggle
 * to the user settings (PATCH user-settings) on a local server and stores it, and the toggle shows
 * the stored value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationsSettingsTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** The user settings requests, each as "METHOD /path body". */
    private val requests get() = server.requests.filter { " /account.service.example/v2/user-settings" in it }
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // The screen's collectors stop before the database goes, so none reopens it.
        if (activity.isInitialized()) activity.value.destroy()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The account service takes the user settings; the stored account "u1". */
    private fun prepare() {
        server.answer("/account.service.example/v2/user-settings", 204, "")
        database.openHelper.writableDatabase.execSQL("INSERT INTO Account (id, email) VALUES ('u1', 'ann@example.com')")
    }

    private fun await(what: () -> String, done: () -> Boolean) = waitFor(what, done)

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
        await({ "viewModel.state.value.includeMessagePreview" }) { viewModel.state.value.includeMessagePreview }

        viewModel.onIncludeMessagePreviewChange(false)

        await({ "requests.isNotEmpty()" }) { requests.isNotEmpty() }
        val request = requests.first()
        assertTrue(request, request.startsWith("PATCH ") && request.contains("\"includeMessagePreview\":false") &&
            request.contains("\"snoozedDeliveryMethod\":\"silent\"") && request.contains("\"playNotificationSounds\":true"))
        await({ "!viewModel.state.value.includeMessagePreview" }) { !viewModel.state.value.includeMessagePreview }
        val stored = runBlocking { graph.accountLocalDataSource().observeNotificationsSettings(sc, "u1").first() }
        assertEquals(false, stored?.includeMessagePreview)
    }
}
