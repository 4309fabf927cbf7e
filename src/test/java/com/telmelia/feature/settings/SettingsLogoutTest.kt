package com.telmelia.feature.settings

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.WebAuthProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.appHost
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.identity.workspace.AuthTokens
import com.telmelia.mainScreen
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storeSession
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.Workspace
import unnamed.putTestDatabase

/**
 * From MainActivity, signed in: the settings menu's "Log out", confirmed, ends the sign-in page's
 * session in the browser (the universal logout at the Auth0 host); once the browser comes back,
 * the workspace is removed and no stored session is left.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsLogoutTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val context = RequestContext("SettingsLogoutTest")

    @After
    fun clear() {
        server.close()
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun logOutFromTheSettingsMenuEndsTheSessionInTheBrowserAndClearsIt() {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        server.answer("/", 204, "")
        // The device's browser (the sign-in page itself is not rebuilt).
        shadowOf(application.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Main" } })
        val sessionKey = SessionTokenKey().swap()
        val workspace = Workspace("u1::o1", "u1", "o1", "Acme", null)
        runBlocking { graph.workspaceManager().saveWorkspace(workspace, AuthTokens("access-1", "refresh-1"), isCurrent = true) }
        storeSession("u1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            controller.mainScreen()
            val host = controller.appHost()
            host.navController.navigate(R.id.settingsFragment)
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
            val settings = fragment.requireView() as ComposeView
            (settings.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
                .first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Log out" } }
                .config[SemanticsActions.OnClick].action!!()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // The browser's start, past the main screen's own (its permission requests).
            var started: Intent? = null
            waitFor({ "no browser started" }) {
                started = generateSequence { shadowOf(controller.get()).nextStartedActivity }
                    .firstOrNull { it.component?.className == AuthenticationActivity::class.java.name }
                started != null
            }
            val page = started!!.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")!!
            assertTrue(page.toString(), page.path!!.endsWith("/v2/logout"))
            // The browser comes back at the logout's return address.
            WebAuthProvider.resume(Intent(Intent.ACTION_VIEW, Uri.parse(page.getQueryParameter("returnTo"))))

            waitFor({ "the session stayed" }) { runBlocking { graph.authenticationLocalDataSource().session(context) } == null }
            waitFor({ "the workspace stayed" }) { runBlocking { graph.workspaceManager().currentWorkspace() } == null }
            assertNull(runBlocking { graph.workspaceManager().getWorkspace(workspace.id) })
        } finally {
            // The screen's collectors stop before the database goes, so none reopens it.
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            sessionKey.restore()
        }
    }
}
