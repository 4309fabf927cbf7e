/*
 * Drives the contact screen's Notes tab end to end under Robolectric. Each test seeds an in-memory
 * Room database, which putTestDatabase registers before MainActivity is set up, and has a
 * LocalHostServer answer the contact service. The test then navigates the activity's NavHost to
 * the contact route, opens the Notes tab through Compose semantics, types into the composer view
 * and taps send. Saving runs off the test's thread, so every check polls with waitFor and flushes
 * snapshot changes where Compose state is read. close destroys the activity before it shuts the
 * server and the cached database.
 */
package com.telmelia.feature.contact.single.notes

import adapters.ContactNotesAdapter
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.contact.single.ContactFragment
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * From the contact route, opened in the launcher's NavHost: the contact screen's Notes tab adds a note written in its
 * composer; the note goes to the contact server, credited to the account, and is stored. The tab
 * lists the contact's stored notes, and the new one after them.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactNotesTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, database and
     * activity, created in this declaration order.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Cast to AppComponent to reach featureStatusProvider, which AppDeepLinks needs to build the
     * contact route.
     */
    private val graph = application.generatedComponent() as AppComponent
    /**
     * In-memory, so rows exist only for this test; tests seed it with raw SQL through the open
     * helper rather than through the app's DAOs.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * setup() takes the activity through create, start and resume, so its NavHost exists before
     * any test navigates.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()

    @After
    fun close() {
        // The activity is destroyed first and the main looper is then advanced by 100 ms, so tasks
        // posted during teardown run while the server can still answer.
        activity.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun aNoteWrittenInTheNotesTabReachesTheServerAndTheStore() {
        // One stored, non-private note (private = 0) by account US1 on contact CT1; the tab must
        // list it before the new one.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Contact (id, firstName, lastName) VALUES ('CT1', 'Ann', 'Lee')")
            execSQL("INSERT INTO contact_note (id, contactId, userId, text, private) VALUES ('NT1', 'CT1', 'US1', 'Met at the expo', 0)")
        }
        // The contact service answers a note with the note it stores (under the id sent).
        server.answer("/contact.service.example/v2/contact/") { request ->
            val id = Regex("\"id\":\"(\\w+)\"").find(request)!!.groupValues[1]
            // The reply echoes the id captured from the request body, so the stored note keeps the
            // id the client chose; the other fields are fixed and match only this test's text.
            200 to """{"id":"$id","userId":"US1","text":"Call back Monday","enrichment":null,"private":false,"createdAt":null,"deletedAt":null,"updatedAt":null}"""
        }
        // A lambda, so each call re-reads the server's log; the leading space matches the path
        // right after the method in an entry such as "POST
        // /contact.service.example/v2/contact/CT1/note {...}".
        val requests = { server.requests.filter { " /contact.service.example/v2/contact/" in it } }

        // The contact screen of CT1, from the program's contact route.
        val route = runBlocking { AppDeepLinks(graph.featureStatusProvider()).contactDetails("CT1") }
        val host = activity.appHost()
        host.navController.navigate(Uri.parse(route))
        // Running the queued main-looper tasks completes the navigation, so the primary navigation
        // fragment is now the ContactFragment.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as ContactFragment

        // Searches the merged semantics tree of the fragment's ComposeView for the first node
        // whose Text values include exactly "Notes"; null while the tab is not yet composed.
        fun notesTab() = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Notes" } }
        // Snapshot.sendApplyNotifications pushes pending state writes to Compose, so recomposition
        // can happen before each check.
        waitFor({ "the Notes tab" }) { Snapshot.sendApplyNotifications(); notesTab() != null }
        // Calls the node's click action directly instead of sending touch events.
        notesTab()!!.config[SemanticsActions.OnClick].action!!()
        fun composer(): SendMessageView? = fragment.requireView().findViewById(R.id.sendMessageView_contactNotes)
        waitFor({ "the notes composer" }) { Snapshot.sendApplyNotifications(); composer() != null }
        fun listed() = (fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView_contactNotes)!!.adapter as ContactNotesAdapter)
            .currentList.map { (it as ContactNoteItemViewModel).body.toString() }
        // Waiting for exactly the seeded note also makes sure the list has loaded before the new
        // note is added, so the later order check is meaningful.
        waitFor({ "the stored note listed" }) { listed() == listOf("Met at the expo") }
        composer()!!.binding.messageInput.setText("Call back Monday")
        // Send starts disabled; the composer must see the typed text before the click does
        // anything.
        waitFor({ "send enabled" }) { composer()!!.binding.buttonSendMessageSend.isEnabled }
        composer()!!.binding.buttonSendMessageSend.performClick()
        // Picks the note other than the seeded NT1 and returns "userId text", or null while no
        // such row exists.
        fun stored() = database.openHelper.readableDatabase.query("SELECT userId, text FROM contact_note WHERE contactId = 'CT1' AND id != 'NT1'")
            .use { if (it.moveToFirst()) "${it.getString(0)} ${it.getString(1)}" else null }
        // All three must hold together: a request logged, the row stored and the composer cleared
        // after sending.
        waitFor({ "the note, sent ${requests()}" }) { requests().isNotEmpty() && stored() != null && composer()!!.binding.messageInput.text.isNullOrEmpty() }
        // substringBefore(" {") drops the JSON body; single() also fails if more than one note
        // request was made.
        assertEquals("POST /contact.service.example/v2/contact/CT1/note", requests().single().substringBefore(" {"))
        assertEquals("US1 Call back Monday", stored())
        // The new note is listed after the stored one, not before it.
        waitFor({ "the new note listed: ${listed()}" }) { listed() == listOf("Met at the expo", "Call back Monday") }
        // Lets trailing main-looper work finish before close tears things down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun twoQuickTapsOnSendAddTheNoteOnce() {
        // No note is seeded here, so any count above one can only come from the double tap.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Contact (id, firstName, lastName) VALUES ('CT1', 'Ann', 'Lee')")
        }
        server.answer("/contact.service.example/v2/contact/") { request ->
            val id = Regex("\"id\":\"(\\w+)\"").find(request)!!.groupValues[1]
            200 to """{"id":"$id","userId":"US1","text":"Call back Monday","enrichment":null,"private":false,"createdAt":null,"deletedAt":null,"updatedAt":null}"""
        }
        val requests = { server.requests.filter { " /contact.service.example/v2/contact/" in it } }
        val route = runBlocking { AppDeepLinks(graph.featureStatusProvider()).contactDetails("CT1") }
        val host = activity.appHost()
        host.navController.navigate(Uri.parse(route))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as ContactFragment
        fun notesTab() = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Notes" } }
        waitFor({ "the Notes tab" }) { Snapshot.sendApplyNotifications(); notesTab() != null }
        notesTab()!!.config[SemanticsActions.OnClick].action!!()
        fun composer(): SendMessageView? = fragment.requireView().findViewById(R.id.sendMessageView_contactNotes)
        waitFor({ "the notes composer" }) { Snapshot.sendApplyNotifications(); composer() != null }
        composer()!!.binding.messageInput.setText("Call back Monday")
        waitFor({ "send enabled" }) { composer()!!.binding.buttonSendMessageSend.isEnabled }

        // A double tap: the second tap comes while the first note is still being saved.
        composer()!!.binding.buttonSendMessageSend.performClick()
        // The second click runs at once, with no looper idling in between, so it lands while the
        // first send is still in progress.
        composer()!!.binding.buttonSendMessageSend.performClick()
        // Counts every note of CT1; with none seeded, a count of one means the note was added
        // once.
        fun stored() = database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM contact_note WHERE contactId = 'CT1'")
            .use { it.moveToFirst(); it.getInt(0) }
        // Waits for the first note to be stored and the composer cleared.
        waitFor({ "the note, sent ${requests()}" }) { stored() > 0 && composer()!!.binding.messageInput.text.isNullOrEmpty() }
        // Ten rounds of 50 ms main-looper time plus 50 ms of real sleep give a second request or
        // insert about half a second to show up before counting.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        // Exactly one request and one stored row: the second tap added nothing.
        assertEquals(1, requests().size)
        assertEquals(1, stored())
    }
}
