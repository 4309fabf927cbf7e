/*
 * Drives the signed-in app under Robolectric through the side drawer, then checks what reached a
 * local HTTP server and what the account repository holds. Each test goes through tapDrawerItem.
 * It seeds an in-memory Room database and the server's presence answer, swaps the session key and
 * launches MainActivity. It then opens the drawer, clicks one Compose semantics node picked by
 * label, and polls a check lambda until it returns "ok" before running the test's own steps. The
 * puts getter reads the server's request log, and storedStatus reads the repository afterwards.
 * close then restores the session key and releases the server and database.
 */
package com.telmelia.feature.drawer

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.clearSession
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.feature.status.SetStatusFragment
import com.telmelia.feature.dnd.DoNotDisturbFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.homeTab
import com.telmelia.mainScreen
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storeSession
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
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PresenceApiEntity
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * From MainActivity, signed in: the Home tab's avatar opens the side drawer. Its status button opens the status
 * screen, where a preset is put to the user's presence (PUT presence/{id} on the local server), clearing then saving
 * puts an empty status, and a status the server refuses is not stored; the button's close button clears the status;
 * the presence row puts the user offline; "Manage" opens the inbox settings; "Do not disturb" shows the snooze sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DrawerSetStatusTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    /**
     * HTTP status the presence route answers with. The answer lambda reads it at request time, so
     * a test sets it (500 to refuse) before any request is sent.
     */
    private var presenceAnswer = 204
    /**
     * Swapped in tapDrawerItem and restored in close, so every test must end in close even if
     * tapDrawerItem throws.
     */
    private val sessionKey = SessionTokenKey()

    /** The presence requests, as "METHOD body". */
    private val puts get() = server.requests.filter { " /account.service.example/v2/presence/u1" in it }
        .filter { it.startsWith("PUT ") }.map { it.substringBefore(" ") + " " + it.substringAfter(" ").substringAfter(" ") }

    /**
     * Runs after each test: puts the session key back, stops the server and closes the database
     * cached under "db", which would otherwise stay open into the next test.
     */
    @After
    fun close() {
        sessionKey.restore()
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * The ComposeView's first child is its Compose root. Layout is forced first so the semantics
     * tree reflects the latest state. getAllSemanticsNodes(true) returns the merged tree, so a
     * clickable row carries the texts of its children; tapDrawerItem relies on this to find a
     * clickable node by its text.
     */
    private fun nodes(view: ComposeView): List<SemanticsNode> {
        val root = view.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(true)
    }

    /**
     * Polls on real time for up to 60 s, advancing the main looper by 16 ms per round and sleeping
     * 20 ms between rounds. It returns the first non-null result of find. find runs at least once
     * per round before the deadline is checked, and what is built only on failure, so its message
     * shows the last observed state.
     */
    private fun <T : Any> await(what: () -> String, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            find()?.let { return it }
            check(System.currentTimeMillis() < deadline) { what() }
            Thread.sleep(20)
        }
    }

    /**
     * Reads the first value the repository's presence flow gives for u1 and returns its symbol and
     * text. The !! fails the test if no presence is stored.
     */
    private fun storedStatus() = runBlocking {
        (graph.accountRepository() as AccountRepositoryImpl).observePresence(sc, "u1").first()!!.let { it.symbol to it.text }
    }

    /**
     * Signed in as u1 (online) with the status "🙂 Around", from MainActivity: opens the drawer, taps its clickable node
     * whose text holds [label] (or whose content description is [label]), then awaits [shown] ("ok" when it holds)
     * and runs [then].
     */
    private fun tapDrawerItem(
        label: String,
        shown: (MainActivity, DrawerFragment) -> String?,
        then: (MainActivity) -> Unit = {},
    ) {
        // A fresh in-memory database per test, registered before the activity starts so the app
        // reads the seeded rows.
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        // Every request to u1's presence path gets presenceAnswer and an empty body.
        server.answer("/account.service.example/v2/presence/u1") { presenceAnswer to "" }
        // Seeds account u1 and its online presence, which carries the status that
        // statusScreenShown later expects to see as "Around".
        runBlocking {
            graph.accountLocalDataSource().insertAccount(sc,
                AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            graph.accountLocalDataSource().insertPresence(sc,
                PresenceApiEntity("u1", "online", null, null, "\uD83D\uDE42", "Around", false, null, null, null, null, null, null))
        }
        // The session's token is read back for the service's requests.
        sessionKey.swap()
        // The session is stored before the activity is built, so MainActivity starts signed in.
        storeSession("u1")
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            activity.homeTab().onAvatarClick()
            val main = activity.mainScreen()
            val drawerLayout = main.requireView() as DrawerLayout
            // computeScroll advances the DrawerLayout's settle animation on each poll. takeIf
            // turns a false result into null, so await keeps polling until the drawer is fully
            // open.
            await({ "the drawer stayed closed" }) {
                drawerLayout.computeScroll()
                drawerLayout.isDrawerOpen(GravityCompat.START).takeIf { it }
            }
            // The drawer's Compose content lives inside this fragment, which is a child of the
            // main screen.
            val drawer = main.childFragmentManager.findFragmentById(R.id.fragment_drawer) as DrawerFragment
            // Collected on each poll only to show in the failure message.
            var shownTexts: List<String> = emptyList()
            val item = await({ "the drawer showed no \"$label\" in $shownTexts" }) {
                val nodes = nodes(drawer.requireView() as ComposeView)
                shownTexts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
                // The match is a substring of any text, or an exact entry among the content
                // descriptions, and the node must have a click action. For example, the label
                // "Manage" would match a clickable row whose merged text includes "Manage".
                nodes.firstOrNull { node ->
                    (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text } ||
                        label in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) &&
                        node.config.getOrNull(SemanticsActions.OnClick) != null
                }
            }

            // The click action is nullable in the semantics API, hence the !!.
            item.config[SemanticsActions.OnClick].action!!()

            var last: String? = null
            // Polls until shown returns "ok". Any other string it returns is kept in last for the
            // failure message.
            await({ "after the tap: $last" }) { shown(activity.get(), drawer).also { last = it }.takeIf { it == "ok" } }
            then(activity.get())
        } finally {
            activity.destroy()
            clearSession()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

    /**
     * Returns "ok" only when the navigation graph is at the status screen and one of its editable
     * fields holds exactly "Around", the seeded text. Nodes without editable text contribute "".
     * Any other result describes the destination and the texts for the failure message.
     */
    private val statusScreenShown: (MainActivity, DrawerFragment) -> String? = { activity, _ ->
        val navController = host(activity).navController
        val screen = host(activity).childFragmentManager.primaryNavigationFragment as? SetStatusFragment
        val text = screen?.view?.let { view -> nodes(view as ComposeView).map { it.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty() } }
        if (navController.currentDestination?.id == R.id.setStatusFragment && text?.contains("Around") == true) "ok"
        else "at ${navController.currentDestination}, text $text"
    }

    /** "ok" once a presence request has been sent. */
    private val presencePut: (MainActivity, DrawerFragment) -> String? = { _, _ -> if (puts.isNotEmpty()) "ok" else "no presence put" }

    /** The status screen's nodes, as [activity] shows them. */
    private fun statusNodes(activity: MainActivity) =
        nodes((host(activity).childFragmentManager.primaryNavigationFragment as SetStatusFragment).requireView() as ComposeView)

    /**
     * Picks by position among the nodes tagged "set_status_preset", in semantics order. The first
     * test shows that index 1 puts the on-a-call preset.
     */
    private fun tapPreset(activity: MainActivity, index: Int) {
        statusNodes(activity).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "set_status_preset" }[index]
            .config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Waits until the graph is back at the main screen, as it is after saving, whether or not the
     * server accepted the request.
     */
    private fun backAtTheMainScreen(activity: MainActivity) =
        waitFor({ "still at ${host(activity).navController.currentDestination}" }) {
            host(activity).navController.currentDestination?.id == R.id.mainFragment
        }

    @Test
    fun theDrawersStatusButtonOpensTheStatusScreenWhereAPresetIsPut() =
        tapDrawerItem("Around", statusScreenShown) { activity ->
            tapPreset(activity, 1)
            // The request is sent off the main thread, so it is awaited before single() insists
            // that exactly one was made.
            waitFor({ "no presence put" }) { puts.isNotEmpty() }
            val put = puts.single()
            // The body must carry the preset's symbol, its localized text, the user id, and the
            // unchanged "online" status from the seeded presence.
            assertTrue(put, put.startsWith("PUT ") && put.contains("\"symbol\":\"\uD83D\uDCDE\"") &&
                put.contains("\"text\":\"${application.getString(R.string.user_status_on_a_call)}\"") &&
                put.contains("\"userId\":\"u1\"") && put.contains("\"status\":\"online\""))
            backAtTheMainScreen(activity)
            // After a 204 the chosen preset is what the repository now holds.
            assertEquals("\uD83D\uDCDE" to application.getString(R.string.user_status_on_a_call), storedStatus())
        }

    @Test
    fun clearingThenSavingPutsAnEmptyStatus() =
        tapDrawerItem("Around", statusScreenShown) { activity ->
            // The clear button: the clickable icon beside the status text, after the back button.
            val icons = { statusNodes(activity).filter { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text) == null &&
                    node.config.getOrNull(SemanticsProperties.TestTag) == null && node.config.getOrNull(SemanticsActions.SetText) == null
            } }
            icons()[1].config[SemanticsActions.OnClick].action!!()
            // The clear button disappears once the field is empty, which leaves only the back
            // button.
            waitFor({ "the clear button still shows" }) { icons().size == 1 }
            statusNodes(activity).single { it.config.getOrNull(SemanticsProperties.TestTag) == "set_status_save" }
                .config[SemanticsActions.OnClick].action!!()
            waitFor({ "no presence put" }) { puts.isNotEmpty() }
            val put = puts.single()
            // A cleared status is sent as empty strings for both fields, not omitted, and it is
            // stored as empty strings as well.
            assertTrue(put, put.contains("\"symbol\":\"\"") && put.contains("\"text\":\"\""))
            backAtTheMainScreen(activity)
            assertEquals("" to "", storedStatus())
        }

    @Test
    fun aStatusTheServerRefusesIsNotStored() {
        // The presence route now answers 500, so the put fails.
        presenceAnswer = 500
        tapDrawerItem("Around", statusScreenShown) { activity ->
            tapPreset(activity, 1)
            waitFor({ "no presence put" }) { puts.isNotEmpty() }
            backAtTheMainScreen(activity)
            // The repository still holds the seeded status, so nothing was written locally after
            // the refused put.
            assertEquals("\uD83D\uDE42" to "Around", storedStatus())
        }
    }

    @Test
    fun theStatusButtonsCloseButtonClearsTheStatus() =
        tapDrawerItem(application.getString(R.string.close), presencePut) {
            val put = puts.single()
            assertTrue(put, put.contains("\"symbol\":\"\"") && put.contains("\"text\":\"\""))
        }

    @Test
    fun thePresenceRowSetsTheUserOffline() =
        tapDrawerItem("${application.getString(R.string.set_yourself_as)} offline", presencePut) {
            val put = puts.single()
            assertTrue(put, put.contains("\"status\":\"offline\""))
        }

    @Test
    fun theManageLinkOpensTheInboxSettings() = tapDrawerItem(application.getString(R.string.manage), { activity, _ ->
        val destination = host(activity).navController.currentDestination
        if (destination?.id == R.id.phoneSettingsSelectionFragment) "ok" else "at $destination"
    })

    @Test
    fun theDrawersDoNotDisturbItemShowsTheSnoozeSheet() = tapDrawerItem(application.getString(R.string.do_not_disturb), { _, drawer ->
        val sheet = drawer.childFragmentManager.findFragmentByTag("DoNotDisturbFragment") as DoNotDisturbFragment?
        if (sheet?.dialog?.isShowing == true) "ok" else "sheet $sheet"
    })
}
