/*
 * Drives the app from a signed-in start to check contact search end to end. The test stores two
 * contacts and a session, then switches MainActivity to the Contacts tab. It taps the list's
 * search button, types a query into the sheet, and checks that only the matching contact is
 * listed. It then picks that contact and checks that the sheet is gone and the top-level NavHost
 * is on the contact screen with that contact's id. Each UI step is read through the merged Compose
 * semantics tree, and every wait re-queries that tree.
 */
package com.telmelia.feature.contact.search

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
import auth.AuthSessionEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContactEntity
import unnamed.InMemoryCache
import unnamed.RequestContext
import unnamed.putTestDatabase

/**
 * From the Contacts tab: its search button opens the contact search sheet
 * (quo://contactSearch); a typed name lists the stored contact, and picking it closes the sheet
 * and opens the contact.
 */
@RunWith(RobolectricTestRunner::class)
class ContactSearchSheetTest {
    /**
     * Reads the fragment's Compose content as semantics nodes. The fragment's view must be a
     * ComposeView whose first child is the ViewRootForTest. Measure and layout are forced first so
     * the nodes reflect the latest composition. Passing true returns the merged tree, so a
     * clickable row carries its child texts.
     */
    private fun Fragment.nodes(): List<SemanticsNode> =
        ((requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Returns the first node whose Text list has an entry exactly equal to text, or null. orEmpty
     * lets nodes with no Text key simply fail the match.
     */
    private fun List<SemanticsNode>.withText(text: String) =
        firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    @Test
    fun aSearchedContactOpensFromTheSheet() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        val graph = application.generatedComponent() as AppComponent
        // An in-memory Room database is handed to putTestDatabase. The finally block removes the
        // "db" entry from InMemoryCache and closes it.
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        val context = RequestContext("ContactSearchSheetTest")
        runBlocking {
            // Both contacts belong to user u1 and share the last name Lee. Only a first-name match
            // can separate Ann from Bob.
            database.contactDao().insert(listOf("c1" to "Ann", "c2" to "Bob").map { (id, name) ->
                ContactEntity(id, "u1", name, "Lee", null, null, null, null, "openphone", null, null, null, null, null, "org1",
                    null, emptyList(), null, false, true)
            }, emptyList())
            // The session for u1 is saved before the activity is built, so MainActivity starts
            // signed in.
            graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            // Runs the main-looper work posted during setup, so the NavHost has a primary fragment
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val main = host.childFragmentManager.primaryNavigationFragment!!
            // Choosing the Contacts tab item lets the bottom navigation switch the inner NavHost.
            // The idle on the next line runs that switch.
            main.requireView().requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = R.id.nav_contact_list_kmp
            shadowOf(Looper.getMainLooper()).idle()
            val tabs = main.childFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment
            val list = tabs.childFragmentManager.primaryNavigationFragment!!
            // The list composes asynchronously, so the search button is awaited before its OnClick
            // action is invoked directly.
            waitFor({ "no search button" }) { list.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "contact_list_search_button" } }
            list.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "contact_list_search_button" }
                .config[SemanticsActions.OnClick].action!!()

            // Re-read on each call because the sheet comes and goes. The sheet sits in the
            // top-level host's fragments, not the tab's, and this returns null once the sheet is
            // closed.
            val sheet = { host.childFragmentManager.fragments.filterIsInstance<ContactSearchBottomSheetFragment>().firstOrNull() }
            waitFor({ "no sheet" }) { sheet()?.view != null }
            val field = { sheet()!!.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "contact_search_query" } }
            // first throws until the query field is composed, and runCatching turns that throw
            // into a false wait condition.
            waitFor({ "no field" }) { runCatching { field() }.isSuccess }
            // The query is lower case ("ann"), yet "Ann Lee" must still be listed.
            field().config[SemanticsActions.SetText].action!!(AnnotatedString("ann"))
            waitFor({ "no result: ${sheet()!!.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }}" }) { sheet()!!.nodes().withText("Ann Lee") != null }
            // Checks that Bob is filtered out, not merely listed after Ann.
            assertEquals(null, sheet()!!.nodes().withText("Bob Lee"))
            sheet()!!.nodes().withText("Ann Lee")!!.config[SemanticsActions.OnClick].action!!()

            // Picking a result must dismiss the sheet before the contact route is checked.
            waitFor({ "sheet still open" }) { sheet() == null }
            // The contact route waits for the contact details flag (read after a second's delay).
            waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
            // The picked row must open contact c1, not merely some contact screen.
            assertEquals("c1", host.navController.currentBackStackEntry?.arguments?.getString("contactId"))
        } finally {
            // Destroying the activity and then idling 100 ms lets pending main-looper work finish.
            // The tokens are cleared and the database closed only after that, so later tests start
            // signed out.
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runBlocking { graph.authenticationLocalDataSource().clear(context) }
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
