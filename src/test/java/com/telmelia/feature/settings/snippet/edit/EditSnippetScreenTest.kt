/*
 * Drives the snippet edit sheet through the real main activity on a Robolectric main looper, using
 * the app graph, an in-memory Room database and a local server that records every request. Each
 * test seeds the store with "Lunch", opens the list from the settings menu through the nav host,
 * then opens the sheet either with the add button or by tapping the row. It finds and taps Compose
 * nodes through their semantics tree, and reads the outcome in three places: requests sent to the
 * server, texts shown in the list or sheet, and which fragments remain in the nav host's child
 * fragment manager. Every UI step is followed by idling the main looper or by a waitFor poll,
 * because clicks and navigation only post work.
 */
package com.telmelia.feature.settings.snippet.edit

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import unnamed.OrganizationEntity
import unnamed.ServiceContext
import unnamed.SnippetEntity
import unnamed.putTestDatabase
import com.telmelia.di.waitFor
import com.telmelia.feature.settings.snippet.share.ShareSnippetFragment

/**
 * The snippet list's add button and a snippet's tap open the edit sheet; save sends the
 * snippet to the server (PUT cannedMessage/{id}), the sheet closes and the list shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditSnippetScreenTest {
    /**
     * Records each request as a line starting with the method and path, and answers the paths that
     * openSnippetList registers.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** The snippet requests, each as "METHOD /path body". */
    private val requests get() = server.requests.filter { " /communication.service.example/v2/cannedMessage" in it }
        .map { it.replace("/communication.service.example/v2/", "/") }
    /**
     * Lazy so that the activity is built only once a test opens the list, after the snippet has
     * been stored; close() checks isInitialized() so it never creates an activity just to destroy
     * it.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // Destroying the activity and then idling for 100 ms lets posted teardown work run before
        // the server it might still call is closed.
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    /**
     * The ComposeView's first child is the composition root; measuring and laying it out first
     * makes the semantics reflect the latest state, and true asks for the merged tree.
     */
    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Includes EditableText as well as Text, so field contents such as the message of a tapped
     * snippet count as shown.
     */
    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /**
     * Matches an exact Text label or a content description, then climbs to the nearest ancestor
     * with an OnClick, since the labelled node itself is often not clickable; first() throws when
     * nothing matches. The action runs without idling the looper, so callers idle or wait
     * afterwards.
     */
    private fun click(fragment: Fragment, label: String) =
        nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label) }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * The stored snippet "Lunch", the communication service answering a save or delete with [saved]
     * ([status]); the list opened from the settings menu.
     */
    private fun openSnippetList(saved: String = """{"id":"s1","name":"Lunch","text":"Closed for lunch"}""", status: Int = 200): Pair<NavHostFragment, Fragment> {
        // The list fetch gets an empty array, so "Lunch" can only come from the row inserted
        // below.
        server.answer("/communication.service.example/v2/cannedMessage", 200, "[]")
        // Registered as a separate path from the list fetch, so [status] only affects the requests
        // that carry a snippet id.
        server.answer("/communication.service.example/v2/cannedMessage/", status, saved)
        val local = graph.communicationLocalDataSource()
        runBlocking {
            // Inserted before the activity exists, so the store already holds the row when the
            // list first reads it.
            local.insertSnippet(ServiceContext(ServiceContext.Operation.DBQuery, "test"),
                SnippetEntity("s1", "Lunch", "Closed for lunch", createdAt = "2024-01-01T00:00:00Z"))
        }
        // The first access to the lazy controller builds and sets up MainActivity.
        val activity = controller.value.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // After the navigation settles, the primary navigation fragment is the settings screen,
        // which holds the "Snippets" row.
        click(host.childFragmentManager.primaryNavigationFragment!!, "Snippets")
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment!!
        // Waits because the list may be filled after the navigation has settled.
        waitFor({ "shown: ${texts(list)}" }) { "Lunch" in texts(list) }
        return host to list
    }

    /**
     * Idling commits the transaction that adds the sheet; single() fails if no sheet or more than
     * one is open.
     */
    private fun editSheet(host: NavHostFragment): EditSnippetFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.fragments.filterIsInstance<EditSnippetFragment>().single()
    }

    /**
     * Returns the node instead of clicking it, so tests can check its Disabled flag.
     */
    private fun saveButton(sheet: Fragment) = nodes(sheet).first { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" }
    }.let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }

    /**
     * Fills the editable fields in tree order (name, then message); zip drops any extra values or
     * fields, and each value replaces what the field held.
     */
    private fun type(sheet: Fragment, vararg values: String) {
        nodes(sheet).filter { SemanticsActions.SetText in it.config }.zip(values)
            .forEach { (field, value) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAddButtonCreatesASnippetThatTheServerReceivesAndTheListShows() {
        // The saved response carries "Hours", the same content the test types, so the list can
        // show what the server returned.
        val (host, list) = openSnippetList("""{"id":"s2","name":"Hours","text":"Open 9-5"}""")
        // The add button is found by its content description, not by visible text.
        click(list, "Snippets new snippet")
        val sheet = editSheet(host)
        waitFor({ "shown: ${texts(sheet)}" }) { "Create snippet title" in texts(sheet) }
        // Save waits for both a name and a message.
        assertTrue(saveButton(sheet).config.contains(SemanticsProperties.Disabled))
        // A message of only a space still counts as empty, so Save stays disabled.
        type(sheet, "Hours", " ")
        assertTrue(saveButton(sheet).config.contains(SemanticsProperties.Disabled))

        type(sheet, "Hours", "Open 9-5")
        click(sheet, "Save")

        // A new snippet is also sent as a PUT to cannedMessage/ followed by an id.
        waitFor({ "requests: $requests" }) { requests.any { it.startsWith("PUT /cannedMessage/") } }
        assertTrue(requests.toString(), requests.any { "\"name\":\"Hours\"" in it && "\"text\":\"Open 9-5\"" in it })
        waitFor({ "shown: ${texts(list)}" }) { "Hours" in texts(list) && "Open 9-5" in texts(list) }
        // The sheet is removed only after a successful save, so this waits for it to close.
        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is EditSnippetFragment } }
    }

    @Test
    fun aTappedSnippetOpensFilledInAndSavesUnderItsId() {
        // The server answers with the edited text, which is what the list must show at the end.
        val (host, list) = openSnippetList("""{"id":"s1","name":"Lunch","text":"Back at 2"}""")
        click(list, "Lunch")
        val sheet = editSheet(host)
        // "Closed for lunch" is found through EditableText, proving the sheet opens filled in from
        // the stored snippet.
        waitFor({ "shown: ${texts(sheet)}" }) { "Edit snippet title" in texts(sheet) && "Closed for lunch" in texts(sheet) }

        type(sheet, "Lunch", "Back at 2")
        click(sheet, "Save")

        // The space after "s1" ends the path, so an id such as "s10" would not match.
        waitFor({ "requests: $requests" }) { requests.any { it.startsWith("PUT /cannedMessage/s1 ") && "Back at 2" in it } }
        waitFor({ "shown: ${texts(list)}" }) { "Back at 2" in texts(list) }
    }

    /** Sharing: the share row opens the share sheet; the workspace picked there is saved with the snippet. */
    @Test
    fun theShareSheetsPickIsSavedAsTheSnippetsSharing() {
        // The workspace is written straight to the database before the list opens, so the share
        // sheet can offer it.
        runBlocking { database.organizationDao().insertOrganization(OrganizationEntity("o1", name = "Acme")) }
        val (host, list) = openSnippetList()
        click(list, "Lunch")
        val sheet = editSheet(host)
        // Before anything is shared, the share row's text reads as private.
        waitFor({ "shown: ${texts(sheet)}" }) { "Edit snippet share private" in texts(sheet) }
        click(sheet, "Share")
        shadowOf(Looper.getMainLooper()).idle()
        // The share sheet is added to the same child fragment manager as the edit sheet, which
        // stays open underneath.
        val share = host.childFragmentManager.fragments.filterIsInstance<ShareSnippetFragment>().single()
        waitFor({ "shown: ${texts(share)}" }) { "Share snippet everyone at org title: Acme" in texts(share) }

        click(share, "Share snippet everyone at org title: Acme")
        shadowOf(Looper.getMainLooper()).idle()
        click(share, "Save")
        // The share sheet's Save returns the pick to the edit sheet, which then names the
        // workspace.
        waitFor({ "shown: ${texts(sheet)}" }) { "Acme" in texts(sheet) }
        click(sheet, "Save")

        // The pick is sent as the organization id "o1", not as its name.
        waitFor({ "requests: $requests" }) { requests.any { it.startsWith("PUT /cannedMessage/s1 ") && "\"sharedWith\":[\"o1\"]" in it } }
    }

    @Test
    fun deleteInTheSheetAsksTheServerAndClosesIt() {
        val (host, list) = openSnippetList()
        click(list, "Lunch")
        val sheet = editSheet(host)
        waitFor({ "shown: ${texts(sheet)}" }) { "Closed for lunch" in texts(sheet) }

        click(sheet, "Delete")

        // Uses the default 200 answer, so the delete succeeds.
        waitFor({ "requests: $requests" }) { requests.any { it.startsWith("DELETE /cannedMessage/s1") } }
        // The snippet leaves the list only after the server has accepted the delete.
        waitFor({ "shown: ${texts(list)}" }) { "Lunch" !in texts(list) }
        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is EditSnippetFragment } }
    }

    @Test
    fun aSaveTheServerRefusesKeepsTheSheetOpenWithAnError() {
        // The 500 only applies to paths carrying an id; the list fetch still gets 200, so the list
        // opens as usual.
        val (host, list) = openSnippetList(status = 500)
        click(list, "Snippets new snippet")
        val sheet = editSheet(host)
        type(sheet, "Hours", "Open 9-5")
        click(sheet, "Save")

        // The sheet stays open and shows an error instead of closing.
        waitFor({ "shown: ${texts(sheet)}" }) { "Error something went wrong" in texts(sheet) }
        assertTrue(host.childFragmentManager.fragments.any { it is EditSnippetFragment })
        // Checked right after the error appears: the refused snippet must not have reached the
        // list.
        assertTrue("Hours" !in texts(list))
    }
}
