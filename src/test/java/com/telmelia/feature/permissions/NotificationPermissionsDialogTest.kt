/*
 * Exercises the push and lock screen permission dialogs inside MainActivity by navigating to their
 * deep links, then reading and clicking the Compose prompt that the dialog window shows. open
 * navigates and polls until the dialog fragment is attached, prompt maps each node's text to its
 * node, and click walks up to the nearest clickable ancestor. The allow button must start the
 * matching settings screen and close the dialog, while Dismiss and back close it without starting
 * anything. The last case saves a session and grants every permission but notifications before the
 * lazy activity starts, then answers the permission screen with notifications denied.
 */
package com.telmelia.feature.permissions

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import auth.AuthSessionEntity
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.InMemoryCache
import unnamed.RequestContext
import unnamed.putTestDatabase

/**
 * MainActivity's permission links open the push and lock screen notification dialogs;
 * "Allow notifications" opens the app's settings (push) or its full-screen-intent settings (lock
 * screen) and closes the dialog; "Dismiss" and the dialog's dismiss request (back) close it. Signed in, a
 * refused notification permission at the start opens the push dialog.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionsDialogTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The in-memory database is registered through putTestDatabase, and close removes the "db"
     * cache entry and closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Lazy so that the start test can save a session and grant permissions before first access
     * creates and resumes the activity.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val host by lazy { controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment }

    @After
    fun close() {
        // Destroying the activity here also creates it if a test never used it, since the
        // controller is lazy.
        controller.destroy()
        // Clears the session that the start test saves, so the next test starts signed out.
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("test")) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Navigates only while no dialog of type T is attached, so repeated polls never stack a second
     * copy, then idles 100 ms and checks again.
     */
    private inline fun <reified T : DialogFragment> open(link: String): T {
        waitFor({ "no dialog for $link" }) {
            if (host.childFragmentManager.fragments.none { it is T }) {
                host.navController.navigate(Uri.parse(link))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            host.childFragmentManager.fragments.any { it is T }
        }
        // single() fails if the link was followed twice and two dialogs are attached.
        return host.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Depth-first search that returns the first ViewRootForTest found in the view tree, or null
     * when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** The prompt's texts, from the compose dialog the fragment shows. */
    private fun prompt(): Map<String, SemanticsNode> =
        composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .associateBy { it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { t -> t.text } }
            .filterKeys { it.isNotEmpty() }

    /**
     * Text nodes are often not clickable themselves, so the click goes to the nearest ancestor, or
     * the node itself, that has OnClick.
     */
    private fun click(node: SemanticsNode) {
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePushLinkOpensTheDialogAndAllowOpensTheAppSettings() {
        val dialog = open<PushNotificationPermissionsMissingDialogFragment>("quo://application/permissions/push-notifications")
        val prompt = prompt()
        // The map keeps insertion order, so this checks both the texts and their order in the
        // semantics tree.
        assertEquals(
            listOf(
                "\uD83D\uDD15", "Want to receive calls and message notifications",
                "Push notifications disabled in your system settings", "Allow notifications", "Dismiss",
            ),
            prompt.keys.toList(),
        )
        click(prompt.getValue("Allow notifications"))
        // nextStartedActivity returns and consumes the last intent started from the activity.
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The data URI is "package:" followed by the app's package name.
        assertEquals("package:${application.packageName}", intent.dataString)
        // Allowing also removes the dialog fragment.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theLockScreenLinkOpensTheDialogAndAllowOpensTheFullScreenIntentSettings() {
        val dialog = open<LockScreenNotificationPermissionsMissingDialogFragment>("quo://application/permissions/lock-screen-notifications")
        click(prompt().getValue("Allow notifications"))
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, intent.action)
        assertEquals(application.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // Masks the flags so that only the presence of FLAG_ACTIVITY_NEW_TASK is checked, whatever
        // other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun dismissClosesTheDialogWithoutOpeningSettings() {
        val dialog = open<LockScreenNotificationPermissionsMissingDialogFragment>("quo://application/permissions/lock-screen-notifications")
        click(prompt().getValue("Dismiss"))
        // Null means no activity was started, so Dismiss opened no settings.
        assertEquals(null, shadowOf(controller.get()).nextStartedActivity)
        assertFalse(dialog.isAdded)
    }

    /** Signed in, the start asks for the call permissions; notifications refused, MainFragment opens the push dialog. */
    @Test
    fun aRefusedNotificationPermissionAtTheStartOpensThePushDialog() {
        // A stored session makes the start go to the signed-in path.
        runBlocking { graph.authenticationLocalDataSource().saveTokens(RequestContext("test"), AuthSessionEntity("u1", "a", "i", "r")) }
        // POST_NOTIFICATIONS is left ungranted, so it is among the permissions the start requests.
        shadowOf(application).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.FOREGROUND_SERVICE_MICROPHONE, Manifest.permission.USE_FULL_SCREEN_INTENT,
        )
        // The first access through the lazy controller creates and resumes the activity now, after
        // the setup above.
        controller.get()
        lateinit var request: Intent
        waitFor({ "no permission request" }) {
            // Each poll consumes one started intent; other starts are skipped until a
            // PermissionRequestActivity intent appears.
            request = shadowOf(application).nextStartedActivity ?: return@waitFor false
            request.component?.className == PermissionRequestActivity::class.java.name
        }
        // The request intent is replayed into a real PermissionRequestActivity so that its
        // permission prompt can be answered.
        val asking = Robolectric.buildActivity(PermissionRequestActivity::class.java, request).setup().get()
        val asked = shadowOf(asking).lastRequestedPermission
        // Answers every requested permission with 0 (PERMISSION_GRANTED) except
        // POST_NOTIFICATIONS, which gets -1 (PERMISSION_DENIED).
        asking.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { i -> if (asked.requestedPermissions[i] == Manifest.permission.POST_NOTIFICATIONS) -1 else 0 },
        )
        waitFor({ "no push dialog" }) { host.childFragmentManager.fragments.any { it is PushNotificationPermissionsMissingDialogFragment } }
    }

    @Test
    fun backOnTheDialogIsItsDismissRequestAndClosesIt() {
        val dialog = open<PushNotificationPermissionsMissingDialogFragment>("quo://application/permissions/push-notifications")
        (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
