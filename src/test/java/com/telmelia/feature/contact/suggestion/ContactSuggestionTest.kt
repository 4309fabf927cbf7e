/*
 * Drives the contact-suggestion screens inside a Robolectric MainActivity against a local HTTP
 * server and an in-memory Room database. openSuggestion() seeds suggestion S1, sets canned answers
 * for the contact and search services, opens the screen by deep link and waits for the name. Each
 * test then acts through Compose semantics actions and checks the navigation destination, the
 * recorded requests and the stored rows. node() finds a shown text, click() climbs from it to a
 * clickable ancestor, and stored() reads one SQL value. close() destroys the activity only if a
 * test built it, then stops the server and closes the database.
 */
package com.telmelia.feature.contact.suggestion

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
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
import kotlinx.coroutines.runBlocking
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * Contact suggestions: quo://contact/suggestion opens the stored pending suggestion for a
 * number; Accept confirms it with the server (PUT suggestions/{id}), stores it as accepted and opens
 * the contact the server created; Dismiss denies it and creates and opens a contact holding only the number; a tapped name opens its editor,
 * whose saved name is stored on the suggestion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactSuggestionTest {
    /**
     * Records the requests that requests filters and serves the answers registered through
     * answer().
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Built on first use inside openSuggestion(), after the row and the answers are in place.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /**
     * Context passed to insertAccount in the dismiss test.
     */
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    /** The contact and search services' requests, each as "METHOD /path body". */
    private val requests get() = server.requests.filter { " /contact.service.example/v2/" in it || " /search.service.example/v2/" in it }
        .map { it.replace("/contact.service.example/v2/", "/").replace("/search.service.example/v2/", "/") }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        // Runs 100 ms of main-looper work left by the destroyed activity before the server closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    /**
     * Returns the first node of the merged semantics tree, after a fresh measure and layout, whose
     * text list holds an element equal to text, or null if there is none, so it can serve directly
     * as a waitFor condition.
     */
    private fun node(fragment: Fragment, text: String) =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /**
     * A text node is often not clickable itself, so the walk goes from the found node up through
     * its parents to the first one with OnClick and invokes that action directly; it throws if the
     * text is missing or no ancestor is clickable.
     */
    private fun click(fragment: Fragment, text: String) =
        generateSequence(node(fragment, text)!!) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Returns column 0 of the first row as a string; the query must return a row, since the result
     * of moveToFirst is not checked.
     */
    private fun stored(sql: String): String? = database.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getString(0) }

    /** The suggestion S1 (Ann Lee for +15550001111) on its screen; the search service finds the contact CT9. */
    private fun openSuggestion(): NavHostFragment {
        // The deep link's phoneNumber, +15550001111, matches this row.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO contact_suggestion (id, status, phoneNumber, firstName, lastName) VALUES ('S1', 'pending', '+15550001111', 'Ann', 'Lee')")
        // Every contact-service path gets 200 with an empty JSON object, including the PUT on the
        // suggestion.
        server.answer("/contact.service.example/v2/", 200, "{}")
        // The search answer names CT9, the contact that Accept is expected to open.
        server.answer("/search.service.example/v2/", 200, """{"data":[{"contact":{"id":"CT9","firstName":"Ann"}}]}""")
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        // The plus is encoded as %2B so that query decoding keeps it.
        host.navController.navigate(Uri.parse("quo://contact/suggestion?phoneNumber=${Uri.encode("+15550001111")}"))
        shadowOf(Looper.getMainLooper()).idle()
        // NavController.navigate changes the destination synchronously, so the destination is
        // checked at once; only the screen's content is waited for.
        assertEquals(R.id.confirmContactSuggestionFragment, host.navController.currentDestination?.id)
        // The screen shows the stored first and last names joined as "Ann Lee".
        waitFor({ "no suggestion" }) { node(host.childFragmentManager.primaryNavigationFragment!!, "Ann Lee") != null }
        // Returned so that each test reaches the current destination through the host's child
        // fragment manager.
        return host
    }

    @Test
    fun anAcceptedSuggestionIsConfirmedStoredAndOpensTheNewContact() {
        val host = openSuggestion()
        // The "Accept" text is found and its clickable ancestor is clicked.
        click(host.childFragmentManager.primaryNavigationFragment!!, "Accept")
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
        // CT9 comes from the search answer, not from the suggestion row.
        assertEquals("CT9", host.navController.currentBackStackEntry?.arguments?.getString("contactId"))
        // first() is the earliest contact or search request, so the PUT on S1 must come before any
        // search, with status accepted in its body.
        assertTrue(requests.first(), requests.first().startsWith("PUT /suggestions/S1 ") && "\"status\":\"accepted\"" in requests.first())
        // The local row must follow the server's acceptance.
        assertEquals("accepted", stored("SELECT status FROM contact_suggestion WHERE id = 'S1'"))
        // Drains 100 ms of main-looper work before close() tears down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aDismissedSuggestionIsDeniedAndOpensANewContactHoldingTheNumber() {
        // Account u1 becomes the userId of the contact created on dismiss, which the join below
        // checks.
        runBlocking { graph.accountLocalDataSource().insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null)) }
        val host = openSuggestion()
        // The created contact is sent back as the server's answer.
        server.answer("/contact.service.example/v2/contact/") { request -> 200 to request.split(" ", limit = 3)[2] }
        click(host.childFragmentManager.primaryNavigationFragment!!, "Dismiss")
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
        // The first request must be the PUT on S1 with status denied.
        assertTrue(requests.first(), requests.first().startsWith("PUT /suggestions/S1 ") && "\"status\":\"denied\"" in requests.first())
        assertEquals("denied", stored("SELECT status FROM contact_suggestion WHERE id = 'S1'"))
        // The new contact, of the signed-in user, holds the number as its "Primary" phone field, and it opens.
        val id = host.navController.currentBackStackEntry?.arguments?.getString("contactId")!!
        // The query joins userId, item name and value with spaces, giving "u1 Primary
        // +15550001111"; it reads the first phone-number item of the opened contact.
        assertEquals("u1 Primary +15550001111", stored("SELECT c.userId || ' ' || i.name || ' ' || i.value FROM Contact c " +
            "JOIN contact_item i ON i.contactId = c.id WHERE c.id = '$id' AND i.type = 'phone-number'"))
        // last() is the newest request: the PUT of the new contact under the id that the screen
        // opened, carrying the number.
        assertTrue(requests.last(), requests.last().startsWith("PUT /contact/$id ") && "+15550001111" in requests.last())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aNameEditedFromTheSuggestionIsStoredOnIt() {
        val host = openSuggestion()
        // Tapping the shown name opens the property editor.
        click(host.childFragmentManager.primaryNavigationFragment!!, "Ann Lee")
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.editContactSuggestionPropertyFragment }
        // Lets the editor's composition run before its view is read.
        shadowOf(Looper.getMainLooper()).idle()
        val editor = host.childFragmentManager.primaryNavigationFragment!!
        // Both Save and Name must be shown before the field is looked up.
        waitFor({ "no name field" }) { node(editor, "Save") != null && node(editor, "Name") != null }
        // The first node that offers SetText is taken as the name field.
        val field = ((editor.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner
            .getAllSemanticsNodes(true).first { SemanticsActions.SetText in it.config }
        // Replaces the field's text with "Anne" through the semantics action instead of key input.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Anne"))
        shadowOf(Looper.getMainLooper()).idle()
        // Save should return to the confirm screen.
        click(editor, "Save")
        waitFor({ "still at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.confirmContactSuggestionFragment }
        // Only firstName changes and lastName stays Lee, so the screen should then read "Anne
        // Lee".
        assertEquals("Anne", stored("SELECT firstName FROM contact_suggestion WHERE id = 'S1'"))
        waitFor({ "not shown" }) { node(host.childFragmentManager.primaryNavigationFragment!!, "Anne Lee") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
