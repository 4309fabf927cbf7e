package com.telmelia.di

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.feature.main.MainActivity
import com.telmelia.featurev2.contactlist.ContactListFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * Job 23 from the program's start: signed in, the Contacts tab of MainFragment (the KMP
 * ContactListFragment, its screen shown through the contacts Circuit of the graph) lists the
 * stored contacts by name; a tap on one opens the contact's route in the app's graph; its new-contact
 * button opens the contact screen on a new contact.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {
    @Test
    fun theContactsTabShowsTheStoredContacts() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        val graph = application.generatedComponent() as AppComponent
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        val context = RequestContext("ContactsTabTest")
        runBlocking {
            database.contactDao().insert(listOf(ContactEntity("c1", "u1", "Ann", "Lee", null, "Acme", null, null,
                "openphone", null, null, null, null, null, "org1", null, emptyList(), null, false, true)), emptyList())
            graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val main = host.childFragmentManager.primaryNavigationFragment!!
            main.requireView().requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = R.id.nav_contact_list_kmp
            shadowOf(Looper.getMainLooper()).idle()
            val tabs = main.childFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment
            val fragment = tabs.childFragmentManager.primaryNavigationFragment as ContactListFragment
            val texts = {
                ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
                    .semanticsOwner.getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            }
            fun await(what: () -> Any?, done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 10_000
                while (!done()) {
                    check(System.currentTimeMillis() < deadline) { "timed out at ${what()}" }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                    Thread.sleep(20)
                }
            }
            await(texts) { "Ann Lee" in texts() }
            assertTrue(texts().containsAll(listOf("Contacts", "Ann Lee", "Acme")))

            // A tap on the contact opens the app graph's contact screen (the legacy one while the KMP flag is off).
            ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
                .single { "Ann Lee" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
                .config[SemanticsActions.OnClick].action!!()
            // The route waits for the contact details flag (read after a second's delay).
            await({ host.navController.currentDestination }) { host.navController.currentDestination?.id == R.id.contactFragment }
            assertEquals("c1", host.navController.currentBackStackEntry?.arguments?.getString("contactId"))

            // Back on the tab, the new-contact button opens the contact screen on a new contact (no id).
            host.navController.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
            val list = ((host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as ContactListFragment)
            ((list.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
                .single { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Add new contact") }
                .config[SemanticsActions.OnClick].action!!()
            await({ host.navController.currentDestination }) { host.navController.currentDestination?.id == R.id.contactFragment }
            assertEquals(null, host.navController.currentBackStackEntry?.arguments?.getString("contactId"))
        } finally {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runBlocking { graph.authenticationLocalDataSource().clear(context) }
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
