/*
 * Tests that choosing to sync this device's contacts makes the app register a content observer on
 * the device contacts URI. An in-memory database is installed, MainActivity is set up, and
 * READ_CONTACTS is granted through the application's shadow. The test then opens settings,
 * Contacts and the sync row's sheet, and checks that no observer exists before the choice. Picking
 * the sheet's second item must lead to at least one observer on
 * ContactsContract.Contacts.CONTENT_URI. close() destroys the activity, drains the looper and
 * closes the database it takes out of InMemoryCache.
 */
package com.telmelia.feature.settings.contacts

import android.Manifest
import android.os.Looper
import android.provider.ContactsContract
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * Choosing "sync this device" in the contacts settings asks for READ_CONTACTS; granted, the
 * device's contacts are observed (the contacts observer registered, a device contacts sync queued).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ContactsSyncPermissionTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Installed when the test instance is constructed, so before the activity is set up.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Built here but set up only inside the test; close() destroys it.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Measures and lays out before reading the semantics tree, so rows composed late are present;
     * throws when no node shows the text, which the sync-row wait relies on.
     */
    private fun click(fragment: Fragment, text: String) =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun syncThisDeviceObservesTheDeviceContactsOnceReadContactsIsGranted() {
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A lambda, so each call reads the shadow content resolver's current observers for the
        // contacts URI.
        val observers = { shadowOf(application.contentResolver).getContentObservers(ContactsContract.Contacts.CONTENT_URI) }
        // Started without the permission: nothing observes the device's contacts yet.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The permission is granted before any navigation, so the later choice finds it already
        // held.
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        click(host.childFragmentManager.primaryNavigationFragment!!, "Contacts")
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as ContactsSettingsFragment
        val syncRow = application.getString(R.string.contacts_settings_sync_contacts)
        // click throws while the row is not yet shown; runCatching turns that into a retry until a
        // click succeeds.
        waitFor({ "no sync row" }) { runCatching { click(fragment, syncRow) }.isSuccess }
        waitFor({ "no sync sheet" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Checked with the sheet open and no choice made, so an observer found later comes from
        // the choice.
        assertTrue(observers().isEmpty())

        // The sheet's second choice: sync this device.
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)

        // The observer can be registered asynchronously after the choice, so the check polls.
        waitFor({ "no contacts observer" }) { observers().isNotEmpty() }
    }
}
