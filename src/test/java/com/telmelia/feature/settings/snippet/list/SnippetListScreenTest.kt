/*
 * Checks the snippet list screen inside the real main activity, built on Robolectric with the app
 * graph, an in-memory Room database and a local server that records requests. openSnippetList
 * seeds "Lunch" through the communication local data source, opens settings through the nav host,
 * taps "Snippets" and asserts that navigation reached the list before handing back the fragment.
 * The tests then act on the list's Compose semantics (search field, long press, the options bottom
 * sheet) or post a fragment result directly, and they check the outcome against three things:
 * recorded requests, the texts shown and the rows that observeSnippets reads back from the store.
 * Main-looper idling and waitFor polls separate each step from the next.
 */
package com.telmelia.feature.settings.snippet.list

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.legacy.bottomsheet.rowTexts
import com.telmelia.feature.legacy.bottomsheet.shownBottomSheet
import com.telmelia.feature.legacy.bottomsheet.tapRow
import com.telmelia.feature.main.MainActivity
import com.telmelia.models.parcelable.StringParcelable
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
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
import unnamed.SnippetEntity
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * The settings menu's "Snippets" row opens the snippet list, which shows the stored
 * snippets; deleting one (the options sheet's choice) asks the server and drops it from the store
 * and the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SnippetListScreenTest {
    /**
     * Records each request and answers the two cannedMessage paths that openSnippetList registers.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** The snippet requests, each as "METHOD /path". */
    private val requests get() = server.requests.filter { " /communication.service.example/v2/cannedMessage" in it }
        .map { it.trim().replace("/communication.service.example/v2/", "/") }
    /**
     * Lazy so the snippet is stored before the activity reads it; close() destroys the activity
     * only if a test created it.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // Destroying first and then idling for 100 ms lets posted teardown work finish before the
        // server closes.
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    /**
     * Measures and lays out the composition root before reading its merged semantics tree, so
     * recent state changes are included.
     */
    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Reads Text only, not EditableText, so whatever is typed in the search field never counts as
     * a shown snippet.
     */
    private fun texts(fragment: Fragment) =
        nodes(fragment).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The stored snippet "Lunch", the communication service deleting it with [deleteStatus]; the list opened from the settings menu. */
    private fun openSnippetList(deleteStatus: Int = 200): Pair<NavHostFragment, SnippetListFragment> {
        // The list fetch returns no snippets, so every row on screen comes from the local store.
        server.answer("/communication.service.example/v2/cannedMessage", 200, "[]")
        // Only requests carrying an id get [deleteStatus], so the list fetch still succeeds when
        // the delete is refused.
        server.answer("/communication.service.example/v2/cannedMessage/", deleteStatus, """{"id":"s1","name":"Lunch","text":"Closed for lunch"}""")
        val local = graph.communicationLocalDataSource()
        runBlocking {
            // Stored before the activity exists, so the list's first read already contains it.
            local.insertSnippet(ServiceContext(ServiceContext.Operation.DBQuery, "test"),
                SnippetEntity("s1", "Lunch", "Closed for lunch", createdAt = "2024-01-01T00:00:00Z"))
        }

        val activity = controller.value.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // Once the navigation settles, the primary navigation fragment is the settings screen.
        val settings = host.childFragmentManager.primaryNavigationFragment!!
        // The "Snippets" label is not itself clickable, so the click goes to the nearest ancestor
        // that has an OnClick.
        nodes(settings).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Snippets" } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Fails early, with a clear cause, if the row led anywhere other than the list.
        assertEquals(R.id.snippetListFragment, host.navController.currentDestination?.id)
        // The cast fails if the primary fragment is not a SnippetListFragment.
        return host to host.childFragmentManager.primaryNavigationFragment as SnippetListFragment
    }

    @Test
    fun theSettingsMenuOpensTheListOfStoredSnippets() {
        val (_, fragment) = openSnippetList()
        // Both the name and the message text of the stored row must be shown.
        waitFor({ "shown: ${texts(fragment)}" }) { texts(fragment).containsAll(listOf("Lunch", "Closed for lunch")) }
        // The stored snippets may show before the fetch reaches the server.
        waitFor({ "requests: $requests" }) { requests.contains("GET /cannedMessage") }
    }

    @Test
    fun theSearchFieldShowsOnlyTheMatchingSnippets() {
        val (_, fragment) = openSnippetList()
        // Inserted after the list is open; the wait below shows that changes in the store reach
        // the list while it is on screen.
        runBlocking {
            graph.communicationLocalDataSource().insertSnippet(ServiceContext(ServiceContext.Operation.DBQuery, "test"),
                SnippetEntity("s2", "Hours", "Open 9-5", createdAt = "2024-01-02T00:00:00Z"))
        }
        waitFor({ "shown: ${texts(fragment)}" }) { texts(fragment).containsAll(listOf("Lunch", "Hours")) }

        // The first node that accepts SetText is the search field.
        nodes(fragment).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("hour"))

        // Lowercase "hour" has to keep "Hours" while dropping "Lunch", so the filter must not
        // depend on letter case.
        waitFor({ "shown: ${texts(fragment)}" }) { "Lunch" !in texts(fragment) }
        assertTrue("Hours" in texts(fragment))
    }

    @Test
    fun deletingASnippetAsksTheServerAndDropsIt() {
        val (_, fragment) = openSnippetList()
        waitFor({ "shown: ${texts(fragment)}" }) { "Lunch" in texts(fragment) }

        // A long press opens the options sheet: Edit, then Delete.
        generateSequence(nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Lunch" } }) { it.parent }
            .first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!.invoke()
        waitFor({ "no sheet" }) { fragment.requireActivity().shownBottomSheet() != null }
        // The sheet's rows must be Edit then Delete, in that order, resolved from string resources
        // so the labels match the current locale.
        assertEquals(listOf(R.string.settings_module_snippets_options_edit_snippet, R.string.settings_module_snippets_options_delete_snippet).map(application::getString),
            fragment.requireActivity().shownBottomSheet()!!.rowTexts())
        // Row index 1 is the second row, Delete.
        fragment.requireActivity().shownBottomSheet()!!.tapRow(1)

        waitFor({ "still shown: ${texts(fragment)}" }) { "Lunch" !in texts(fragment) }
        assertTrue(requests.toString(), requests.contains("DELETE /cannedMessage/s1"))
        val stored = runBlocking {
            // An empty query and "last_updated" ordering read every stored snippet; first() takes
            // the current contents of the store.
            graph.communicationLocalDataSource().observeSnippets(ServiceContext(ServiceContext.Operation.DBQuery, "test"), "", "last_updated").first()
        }
        // A successful delete removes the row from the store as well as from the screen.
        assertEquals(emptyList<Any>(), stored)
    }

    @Test
    fun aDeleteTheServerRefusesKeepsTheSnippet() {
        val (host, fragment) = openSnippetList(deleteStatus = 500)
        waitFor({ "shown: ${texts(fragment)}" }) { "Lunch" in texts(fragment) }

        // Posts the delete request straight to the child fragment manager as a fragment result
        // with the id in "payload", skipping the long press and the sheet.
        host.childFragmentManager.setFragmentResult("requestDeleteSnippet", bundleOf("payload" to StringParcelable("s1")))

        // Waits until the DELETE has reached the server, so the refusal below has actually
        // happened.
        waitFor({ "no delete: $requests" }) { "DELETE /cannedMessage/s1" in requests }
        // Gives the 500 answer 200 ms to be handled before checking that nothing changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue("Lunch" in texts(fragment))
        val stored = runBlocking {
            graph.communicationLocalDataSource().observeSnippets(ServiceContext(ServiceContext.Operation.DBQuery, "test"), "", "last_updated").first()
        }
        // A refused delete leaves the single stored row, "s1", in place.
        assertEquals(listOf("s1"), stored.map { it.id })
    }
}
