/*
 * Checks under Robolectric that switching clipboard number detection off on the preferences screen
 * is sent to the local server and written to the local store. The single test seeds an account and
 * builds the activity lazily. It navigates from Settings to Preferences through the Compose
 * semantics tree, keeps the view model's state collected and calls the clipboard listener with
 * false. It then inspects the PATCH body, the view-model state and the stored preferences. close
 * destroys the activity only if the test built it, then closes the server and the cached in-memory
 * database.
 */
package com.telmelia.feature.settings.preferences

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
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
 * The preferences screen (Settings -> Preferences in the launcher's NavHost), its view model from the graph, saves a changed toggle (the theme
 * to the settings store, the rest to the user settings on a local server and the store) and shows
 * it read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PreferencesSettingsTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    /**
     * Lazy, so the account row can be inserted before MainActivity is created and resumed; the
     * test reads activity.value only after seeding.
     */
    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // The screen's collectors stop before the database goes, so none reopens it.
        if (activity.isInitialized()) activity.value.destroy()
        // Advances the main looper by 100ms so that work posted during destruction runs before the
        // server and database close.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun await(what: () -> String, done: () -> Boolean) = waitFor(what, done)

    @Test
    fun turningOffClipboardDetectionIsStoredAndReadBack() {
        // Answered with an empty 204 before the activity starts, so the screen's save gets a
        // success reply.
        server.answer("/account.service.example/v2/user-settings", 204, "")
        // A lambda rather than a value: each call re-reads the server's recorded requests.
        val requests = { server.requests.filter { " /account.service.example/v2/user-settings" in it } }
        database.openHelper.writableDatabase.execSQL("INSERT INTO Account (id, email) VALUES ('u1', 'ann@example.com')")
        val host = activity.value.appHost()
        host.navController.navigate(R.id.settingsFragment)
        // Runs the navigation transaction so the settings fragment and its view exist before its
        // tree is searched.
        shadowOf(Looper.getMainLooper()).idle()
        // The menu's row, as a tap reaches it.
        ((host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == application.getString(R.string.preferences) } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        // Lets the click's navigation run so the preferences fragment becomes the primary
        // navigation fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as PreferencesSettingsFragment
        // The screen's view model, from the graph; its state is watched here, as the screen's own
        // collection waits on frames that the test does not draw.
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        // Waits for the loaded state to show detection on, so the later false is a real change
        // from true and not the initial value.
        await({ "viewModel.uiState.value.detectNumberFromClipboard" }) { viewModel.uiState.value.detectNumberFromClipboard }

        // Invokes the listener with false, the value a switched-off toggle would hand it.
        ClipboardDetectionListener(viewModel)(false)

        // The save goes out asynchronously, so the request is awaited before it is read.
        await({ "requests().isNotEmpty()" }) { requests().isNotEmpty() }
        val request = requests().first()
        // The body holds the new flag together with the theme value "system", so the PATCH carries
        // more than the one changed field.
        assertTrue(request, request.contains("\"detectNumberFromClipboardEnabled\":false") && request.contains("\"theme\":\"system\""))
        await({ "!viewModel.uiState.value.detectNumberFromClipboard" }) { !viewModel.uiState.value.detectNumberFromClipboard }
        val stored = runBlocking {
            // Reads the preferences stored for account "u1"; first() takes the current emission,
            // and runBlocking holds the test thread until it arrives.
            graph.accountLocalDataSource().observePreferencesSettings(ServiceContext(ServiceContext.Operation.Action, "test"), "u1").first()
        }
        assertEquals(false, stored?.detectNumberFromClipboardEnabled)
        // The three reaction emojis are still the same list after the toggle, so saving one flag
        // leaves the other stored fields in place.
        assertEquals(listOf("\ud83d\udc4d", "\ud83d\ude04", "\u2764\ufe0f"), stored?.reactionEmojis)
    }
}
