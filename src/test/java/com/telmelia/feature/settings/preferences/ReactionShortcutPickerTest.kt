/*
 * Checks that tapping a reaction shortcut on the preferences screen opens the emoji selector
 * dialog. It also checks that the emoji chosen there replaces that slot, both in a PATCH sent to
 * the local server and in the view-model state. The test seeds an account, builds the activity
 * lazily, navigates with click and keeps the view model's state collected. It picks through the
 * dialog's onEmojiClicked and then waits on the server's recorded requests. click finds a node by
 * its exact text and climbs to the nearest clickable ancestor; close destroys any built activity
 * before closing the server and the database.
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
import com.telmelia.feature.emoji.EmojiSelectorDialogFragment
import com.telmelia.feature.emoji.onEmojiClicked
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.After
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
 * The reaction shortcuts: Settings -> Preferences -> a shortcut opens the emoji
 * picker dialog; the emoji picked there takes that slot and is saved (PATCH user-settings).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class ReactionShortcutPickerTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy, so the account row is inserted before MainActivity is set up; close checks
     * isInitialized, so teardown never builds an activity.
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
     * Lays out first, then takes the first merged node whose text equals text and walks from it
     * through its parents to the first node with a click action; each first throws if nothing
     * matches.
     */
    private fun click(fragment: Fragment, text: String) =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aShortcutOpensTheEmojiPickerAndThePickedEmojiIsSaved() {
        server.answer("/account.service.example/v2/user-settings", 204, "")
        database.openHelper.writableDatabase.execSQL("INSERT INTO Account (id, email) VALUES ('u1', 'ann@example.com')")
        // Reading the lazy value here sets up the activity after the seed insert.
        val activity = controller.value.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        click(host.childFragmentManager.primaryNavigationFragment!!, application.getString(R.string.preferences))
        shadowOf(Looper.getMainLooper()).idle()
        val preferences = host.childFragmentManager.primaryNavigationFragment as PreferencesSettingsFragment
        val viewModel = preferences.viewModel
        // Collecting in the view model's own scope keeps uiState updating even though the test
        // draws no frames.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        // The shortcuts load asynchronously, and the index 1 used below needs at least two of
        // them.
        waitFor({ "no shortcuts: ${viewModel.uiState.value}" }) { viewModel.uiState.value.reactionEmojis.isNotEmpty() }

        // Index 1 is the second slot, found on screen by its current emoji text.
        click(preferences, viewModel.uiState.value.reactionEmojis[1])
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is added to the NavHost's child fragment manager; single fails if it is
        // absent or shown twice.
        val picker = host.childFragmentManager.fragments.filterIsInstance<EmojiSelectorDialogFragment>().single()
        // Hands the selector an escaped emoji as if it had been tapped.
        picker.onEmojiClicked("\uD83D\uDE80")
        shadowOf(Looper.getMainLooper()).idle()

        waitFor({ "requests ${server.requests}" }) { server.requests.any { it.startsWith("PATCH /account.service.example/v2/user-settings ") } }
        // last picks the newest PATCH, so an earlier save cannot satisfy the check.
        val saved = server.requests.last { it.startsWith("PATCH /account.service.example/v2/user-settings ") }
        // With slots [a, b, c], a pick for slot 1 must send [a, new, c]: the first and third
        // entries stay as they were.
        assertTrue(saved, saved.contains("\"reactionEmojis\":[\"\uD83D\uDC4D\",\"\uD83D\uDE80\",\"\u2764\uFE0F\"]"))
        // The shown list must also hold the new emoji at index 1.
        waitFor({ "shown ${viewModel.uiState.value.reactionEmojis}" }) { viewModel.uiState.value.reactionEmojis[1] == "\uD83D\uDE80" }
    }
}
