package com.telmelia.feature.settings

import android.content.Context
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
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLog
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.VoiceToken
import unnamed.appDataStore
import unnamed.preferencesDataStore
import unnamed.userDataStore
import unnamed.Workspace
import unnamed.putTestDatabase

/**
 * From MainActivity, signed in: the settings menu's "Log out", confirmed, ends the sign-in page's
 * session in the browser (the universal logout at the Auth0 host); once the browser comes back,
 * the workspace is removed and no stored session is left; the registered push token and the kept voice
 * token are unregistered, and the local data wiped (the app store with the device id kept).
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
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        val key = stringPreferencesKey("k")
        runBlocking {
            graph.workspaceManager().saveWorkspace(workspace, AuthTokens("access-1", "refresh-1"), isCurrent = true)
            graph.firebaseTokenRepository().saveRegisteredToken(sc, "fcm-9")
            graph.twilioLocalDataSource().putVoiceToken(sc, VoiceToken("jwt-logout", "2030-01-01T00:00:00Z", 1.0, "android"))
            application.preferencesDataStore.edit { it[key] = "p" }
            application.userDataStore.edit { it[key] = "u" }
            application.appDataStore.edit { it[key] = "a" }
        }
        graph.multiplatformSettings().service.prefs.edit().putBoolean("signup_ipv4_recorded", true).apply()
        val searches = application.getSharedPreferences("feature_global_search_recent_searches", Context.MODE_PRIVATE)
        searches.edit().putString("recent_searches_v1", "[\"ann\"]").apply()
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
            // The registered push token is unregistered at the notifications service, and the kept voice token
            // went to Twilio Voice's unregistration (no Twilio server is reachable from the host); the local wipe
            // removed the registered token.
            waitFor({ "requests: ${server.requests}" }) {
                server.requests.any { " /notifications.service.example/v2/device/unregister {\"token\":\"fcm-9\"" in it }
            }
            waitFor({ "no voice token unregistration" }) {
                ShadowLog.getLogsForTag("Telmelia").any { it.msg.startsWith("TwilioVoiceTokenRegistry -> Unregistering voice token") }
            }
            waitFor({ "the registered push token stayed" }) { runBlocking { graph.firebaseTokenRepository().observeRegisteredToken(sc).first() } == null }
            // The local wipe empties the preferences and user stores, the multiplatform settings and the recent
            // searches, and keeps the app store (the device id).
            waitFor({ "the user store stayed" }) { runBlocking { application.userDataStore.data.first()[key] } == null }
            assertNull(runBlocking { application.preferencesDataStore.data.first()[key] })
            assertEquals("a", runBlocking { application.appDataStore.data.first()[key] })
            assertFalse(graph.multiplatformSettings().service.prefs.contains("signup_ipv4_recorded"))
            assertFalse(searches.contains("recent_searches_v1"))
        } finally {
            // The screen's collectors stop before the database goes, so none reopens it.
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            sessionKey.restore()
        }
    }
}
