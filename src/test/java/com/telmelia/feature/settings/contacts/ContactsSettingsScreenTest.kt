/*
 * Tests the contacts settings screen, reached from the settings menu, against an in-memory
 * database, a local server and the contacts settings data store. openContactsSettings clears the
 * stored settings, sets up MainActivity on first use, navigates to settings, taps the Contacts row
 * and waits for a given row. The tests then tap rows through nodes, texts and click, pick items in
 * the AlertDialog sheets, and poll the store's first emitted value. chooseSyncEverywhere covers
 * the disclosure dialog that stands between the sheet and the store. close() destroys the activity
 * only if a test built it, then closes the server and the database.
 */
package com.telmelia.feature.settings.contacts

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.settings.contacts.suggestions.ToggleContactSuggestionsConfirmationDialog
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.contactsDataStore
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * The settings menu's "Contacts" row opens the contacts settings screen; its sort row's
 * sheet stores the chosen order in the contacts settings store. Sync everywhere applies only once
 * its disclosure is accepted, and leaving it flags the remote contacts for deletion; with the suggestions flag on, the suggestions row's confirmation
 * turns them on with the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactsSettingsScreenTest {
    /**
     * Local server; close() shuts it down after each test.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Built and installed as the app database when the test instance is constructed, so before any
     * activity in that test.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Reads and clears the same data store the screen writes, so the tests see the screen's
     * choices through observe(sc).
     */
    private val stored = ContactsSettingsLocalDataSourceImpl(application.contactsDataStore)
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    /**
     * lazy, so close() can use isInitialized() to tell whether an activity was built and needs
     * destroying.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /** The contact service's requests, each as "METHOD /path body". */
    private val requests get() = server.requests.filter { " /contact.service.example/v2/" in it }.map { it.replace("/contact.service.example/v2/", "/") }

    @After
    fun close() {
        // Destruction and looper draining run inside try, so the server and the database are
        // closed even when teardown throws.
        try {
            if (controller.isInitialized()) controller.value.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }


    /**
     * Measures and lays out first, so rows composed late are in the semantics tree; the flag
     * passed to getAllSemanticsNodes asks for the merged tree.
     */
    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Every text of every node, flattened into one list; a node without a Text property adds
     * nothing.
     */
    private fun texts(fragment: Fragment) =
        nodes(fragment).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Finds the first node showing exactly this text and walks up from it to the nearest clickable
     * node, itself included, since a row's text may sit inside the clickable row; throws if no
     * node shows the text.
     */
    private fun click(fragment: Fragment, text: String) =
        nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /** The settings menu's Contacts row, then the contacts settings screen once [row] shows. */
    private fun openContactsSettings(row: String): Pair<NavHostFragment, ContactsSettingsFragment> {
        // Cleared first, so a value left in the shared store cannot satisfy a later wait.
        runBlocking { stored.clear(sc) }
        // The first use builds and sets up the activity.
        val activity = controller.value.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        click(host.childFragmentManager.primaryNavigationFragment!!, "Contacts")
        shadowOf(Looper.getMainLooper()).idle()
        // Fails at once if the Contacts tap led to another destination.
        assertEquals(R.id.contactsSettingsFragment, host.navController.currentDestination?.id)
        val fragment = host.childFragmentManager.primaryNavigationFragment as ContactsSettingsFragment
        // The screen fills in asynchronously; waiting for the named row lets the later clicks find
        // it.
        waitFor({ "shown: ${texts(fragment)}" }) { row in texts(fragment) }
        return host to fragment
    }

    @Test
    fun theSettingsMenuOpensContactsSettingsAndTheChosenSortIsStored() {
        val sortRow = application.getString(R.string.contacts_settings_sort_order)
        val (_, fragment) = openContactsSettings(sortRow)

        // The sort sheet opens as a dialog, found through ShadowDialog's latest dialog.
        click(fragment, sortRow)
        waitFor({ "no sort sheet" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sheet's second choice: last name first.
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)

        // "LastFirst" is the stored value for the second choice; each poll reads the store's first
        // emission again.
        waitFor({ "not stored" }) { runBlocking { stored.observe(sc).first() }?.sortOption == "LastFirst" }
    }

    /** Picks "sync everywhere" in the sync row's sheet and answers its disclosure with [answer]. */
    private fun chooseSyncEverywhere(host: NavHostFragment, fragment: ContactsSettingsFragment, answer: String) {
        // The sheet's third item, position 2, is sync everywhere; picking it must open the
        // disclosure dialog rather than store anything.
        click(fragment, application.getString(R.string.contacts_settings_sync_contacts))
        waitFor({ "no sync sheet" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        // Drains the looper so the navigation to the disclosure happens before the destination is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.syncEverywhereDisclosureDialog, host.navController.currentDestination?.id)
        // Nothing is stored while the disclosure is open; the store was cleared when the screen
        // opened.
        assertNull(runBlocking { stored.observe(sc).first() }?.syncOption)
        // The disclosure is a dialog fragment among the host's child fragments; single() fails if
        // there is none or more than one.
        click(host.childFragmentManager.fragments.filterIsInstance<SyncEverywhereDisclosureDialogFragment>().single(), answer)
        // Either answer must close the disclosure and return to the contacts settings.
        waitFor({ "still at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactsSettingsFragment }
    }

    @Test
    fun syncEverywhereAppliesOnlyOnceItsDisclosureIsAccepted() {
        val (host, fragment) = openContactsSettings(application.getString(R.string.contacts_settings_sync_contacts))
        chooseSyncEverywhere(host, fragment, application.getString(R.string.deny))
        // Gives a denial time to take any effect before checking that nothing was stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertNull(runBlocking { stored.observe(sc).first() }?.syncOption)

        chooseSyncEverywhere(host, fragment, application.getString(R.string.accept))
        // Only the accepted disclosure stores SyncEverywhere, and choosing it sets no deletion
        // flag.
        waitFor({ "not stored" }) { runBlocking { stored.observe(sc).first() }?.syncOption == "SyncEverywhere" }
        assertNull(runBlocking { stored.observe(sc).first() }?.shouldDeleteRemoteContacts)

        // Leaving sync everywhere for "sync this device" flags the contacts synced to the server for deletion.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // With READ_CONTACTS already granted, the sheet's second item, sync this device, is
        // picked.
        click(fragment, application.getString(R.string.contacts_settings_sync_contacts))
        waitFor({ "no sync sheet" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Both fields must change together: syncOption becomes SyncToDevice and
        // shouldDeleteRemoteContacts becomes true.
        waitFor({ "stored ${runBlocking { stored.observe(sc).first() }}" }) {
            runBlocking { stored.observe(sc).first() }.let { it?.syncOption == "SyncToDevice" && it.shouldDeleteRemoteContacts == true }
        }
        // Drains looper work started by the change before teardown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun withTheFlagOnTheSuggestionsConfirmationTurnsThemOnWithTheServer() {
        val graph = application.generatedComponent() as AppComponent
        (graph.featureStatusProvider() as FeatureStatusProviderImpl).apply {
            setInitialized(false)
            setOverrides(mapOf("contact-suggestions" to true))
        }
        // The server's answer has suggestions turned on; the local contact settings must end up
        // with suggestionsEnabled true.
        server.answer("/contact.service.example/v2/", 200, """{"id":"CS1","suggestionsEnabled":true}""")
        val suggestionsRow = application.getString(R.string.contacts_settings_suggestions)
        val (host, fragment) = openContactsSettings(suggestionsRow)

        // The row does not toggle anything by itself; it navigates to the confirmation dialog
        // checked below.
        click(fragment, suggestionsRow)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.toggleContactsSuggestionsConfirmationDialog, host.navController.currentDestination?.id)
        val dialog = host.childFragmentManager.fragments.filterIsInstance<ToggleContactSuggestionsConfirmationDialog>().single()
        val confirm = application.getString(R.string.contacts_settings_suggestions_confirmation_button_title_enable)
        // Waits for the dialog's enable button text before tapping it.
        waitFor({ "shown: ${texts(dialog)}" }) { confirm in texts(dialog) }
        click(dialog, confirm)

        waitFor({ "still at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactsSettingsFragment }
        // Exactly one contact-service request, a PUT to the settings path with suggestionsEnabled
        // true as its body; requests shortens the path.
        assertTrue(requests.toString(), requests.single() == """PUT /settings {"suggestionsEnabled":true}""")
        // The local contact settings show the change the server confirmed.
        assertEquals(true, runBlocking { graph.contactLocalDataSource().observeContactSettings(sc).first() }?.suggestionsEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
