/*
 * Checks that tapping the emoji skin tone row on the preferences screen opens a legacy bottom
 * sheet of options. The option tapped there must be sent as the default skin tone in a PATCH to
 * the local server and must show in the view-model state, and the sheet must be gone afterwards.
 * The flow is to seed an account, build the activity lazily, navigate with click and keep uiState
 * collected, then act and wait on the recorded requests. close destroys any built activity before
 * closing the server and the cached database.
 */
package com.telmelia.feature.settings.preferences

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.feature.legacy.bottomsheet.BottomSheetFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.launch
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
import unnamed.putTestDatabase

/**
 * The skin-tone picker: Settings -> Preferences -> "Emoji skin tone" opens the option sheet
 * (PreferencesUpdater's six tones in the legacy BottomSheetFragment); the tone tapped there is saved
 * (PATCH user-settings) and shown on the row.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class SkinTonePickerTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy, so the account row exists before MainActivity is set up, and teardown never builds an
     * activity a test did not use.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Lays out first, matches a node whose text equals text exactly and clicks the nearest
     * clickable node among it and its ancestors; the same helper serves the settings menu, the
     * preferences screen and the sheet, which also hosts a ComposeView.
     */
    private fun click(fragment: Fragment, text: String) =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aToneTappedInTheSheetIsSaved() {
        // An empty 204 for every user-settings call, registered before the activity starts.
        server.answer("/account.service.example/v2/user-settings", 204, "")
        database.openHelper.writableDatabase.execSQL("INSERT INTO Account (id, email) VALUES ('u1', 'ann@example.com')")
        val activity = controller.value.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        click(host.childFragmentManager.primaryNavigationFragment!!, application.getString(R.string.preferences))
        shadowOf(Looper.getMainLooper()).idle()
        val preferences = host.childFragmentManager.primaryNavigationFragment as PreferencesSettingsFragment
        val viewModel = preferences.viewModel
        // Collecting in the view model's scope keeps uiState current without drawn frames.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        // Waits for loading to end, so the skin tone row is in place before it is clicked.
        waitFor({ "not loaded: ${viewModel.uiState.value}" }) { !viewModel.uiState.value.loading }

        click(preferences, application.getString(R.string.emoji_skin_tone))
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is a child of the NavHost's fragment manager; single fails if none or several
        // are open.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
        // The option is matched by its escaped text; it ends with the same two escaped characters
        // that the saved body must carry.
        click(sheet, "\uD83D\uDC4B\uD83C\uDFFD")
        shadowOf(Looper.getMainLooper()).idle()

        waitFor({ "requests ${server.requests}" }) { server.requests.any { it.startsWith("PATCH /account.service.example/v2/user-settings ") } }
        // The newest PATCH is the one checked.
        val saved = server.requests.last { it.startsWith("PATCH /account.service.example/v2/user-settings ") }
        // The saved value is only the last two escaped characters of the tapped option, not its
        // whole text.
        assertTrue(saved, saved.contains("\"defaultSkinTone\":\"\uD83C\uDFFD\""))
        // defaultSkinTone is read through value, which must now equal the saved string.
        waitFor({ "shown ${viewModel.uiState.value.defaultSkinTone}" }) { viewModel.uiState.value.defaultSkinTone.value == "\uD83C\uDFFD" }
        // Picking an option also closes the sheet.
        assertEquals(true, host.childFragmentManager.fragments.none { it is BottomSheetFragment })
    }
}
