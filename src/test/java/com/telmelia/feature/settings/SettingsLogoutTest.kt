package com.telmelia.feature.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.EditText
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
import androidx.work.ListenableWorker
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.WebAuthProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.appHost
import com.telmelia.di.AppComponent
import com.telmelia.di.runQueuedWork
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.onboarding.OnboardingFragment
import com.telmelia.feature.sync.SyncAccountWorker
import com.telmelia.mainScreen
import com.telmelia.storage.room.OpenPhoneDatabase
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
 * From MainActivity, a new user signs in with an email code (over the local server); once the
 * account sync has stored the account and its organization from the server, they are the current
 * workspace. The settings menu's "Log out", confirmed, then ends the sign-in page's session in the
 * browser (the universal logout at the Auth0 host); once the browser comes back, the push and voice
 * tokens are unregistered, the stored data wiped (the app store with the device id kept), the
 * workspace removed, no stored session is left and the sign-in screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsLogoutTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val context = RequestContext("SettingsLogoutTest")
    private val sc = ServiceContext(ServiceContext.Operation.Action, "SettingsLogoutTest")

    @After
    fun clear() {
        server.close()
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** Taps the first tappable node of [view]'s screen that shows [text]. */
    private fun tap(view: ComposeView, text: String) {
        fun target() = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        waitFor({ "nothing to tap: $text" }) { target() != null }
        target()!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun afterAnEmailCodeSignInLogOutEndsTheSessionInTheBrowserAndWipesTheAccount() {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        server.answer("/", 204, "")
        server.answer("/api.voiceapp.example/login/exists", 200, """{"exists":true}""")
        server.answer("/api.voiceapp.example/passwordless/start", 200, "")
        server.answer("/account.service.example/v2/account", 200, """{"id":"u1","email":"ann@example.com","firstName":"Ann","lastName":"Lee"}""")
        server.answer("/account.service.example/v2/organizations", 200, """[{"id":"o1","name":"Acme"}]""")
        for (path in listOf("phoneNumbers", "members", "org/o1/presence")) server.answer("/account.service.example/v2/$path", 200, "[]")
        // The id token's payload is {"sub":"u1"}.
        server.answer("/api.voiceapp.example/verifyCode", 200,
            """{"id_token":"h.eyJzdWIiOiJ1MSJ9.s","refresh_token":"refresh-1","access_token":"access-1","token_type":"Bearer"}""")
        // The device's browser (the sign-in page itself is not rebuilt).
        shadowOf(application.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Main" } })
        val sessionKey = SessionTokenKey().swap()
        val key = stringPreferencesKey("k")
        runBlocking {
            graph.firebaseTokenRepository().saveRegisteredToken(sc, "fcm-9")
            graph.twilioLocalDataSource().putVoiceToken(sc, VoiceToken("jwt-logout", "2030-01-01T00:00:00Z", 1.0, "android"))
            application.preferencesDataStore.edit { it[key] = "p" }
            application.userDataStore.edit { it[key] = "u" }
            application.appDataStore.edit { it[key] = "a" }
        }
        graph.multiplatformSettings().service.prefs.edit().putBoolean("signup_ipv4_recorded", true).apply()
        val searches = application.getSharedPreferences("feature_global_search_recent_searches", Context.MODE_PRIVATE)
        searches.edit().putString("recent_searches_v1", "[\"ann\"]").apply()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.appHost()
            fun screen() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            waitFor({ "no sign-in screen: ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.onboardingFragment }
            tap(screen() as ComposeView, "Log in with email and password")
            waitFor({ "no email screen" }) { host.navController.currentDestination?.id == R.id.loginFragment }
            screen().requireViewById<EditText>(R.id.email_input).setText("ann@example.com")
            screen().requireViewById<android.view.View>(R.id.button_login_send_code).performClick()
            waitFor({ "no code screen: ${server.requests}" }) { host.navController.currentDestination?.id == R.id.codeConfirmationFragment }
            screen().requireViewById<EditText>(R.id.verification_code_edit_text_code_confirmation_code_input).setText("123456")
            controller.mainScreen()
            // The account data sync, as the socket's opening in the foreground starts it; its account sync, run as
            // WorkManager runs it, stores the signed-in account and its organization.
            graph.workManager().cancelUniqueWork("SYNC_ACCOUNT_DATA_WORKER").result.get()
            graph.syncRemoteManager().syncAllAccountData()
            fun accountSync() = graph.workManager().getWorkInfosForUniqueWork("SYNC_ACCOUNT_DATA_WORKER").get()
                .singleOrNull { !it.state.isFinished && SyncAccountWorker::class.java.name in it.tags }
            waitFor({ "no account sync queued" }) { accountSync() != null }
            assertEquals(ListenableWorker.Result.success(), runQueuedWork(graph, accountSync()!!))
            val workspace = Workspace("u1::o1", "u1", "o1", "Acme", null)
            waitFor({ "no current workspace" }) { runBlocking { graph.workspaceManager().currentWorkspace() } == workspace }

            host.navController.navigate(R.id.settingsFragment)
            shadowOf(Looper.getMainLooper()).idle()
            tap(screen() as ComposeView, "Log out")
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
            // The program's login link (quo://login) leads back to the sign-in screen.
            waitFor({ "no sign-in screen after the logout: ${host.navController.currentDestination}" }) {
                host.childFragmentManager.primaryNavigationFragment is OnboardingFragment
            }
            waitFor({ "the workspace stayed" }) { runBlocking { graph.workspaceManager().currentWorkspace() } == null }
            assertNull(runBlocking { graph.workspaceManager().getWorkspace(workspace.id) })
            waitFor({ "the account stayed" }) { runBlocking { graph.accountLocalDataSource().observeAccount(sc).first() } == null }
            assertTrue(server.requests.toString(), server.requests.any { " /notifications.service.example/v2/device/unregister {\"token\":\"fcm-9\"" in it })
            assertEquals(null, runBlocking { graph.firebaseTokenRepository().observeRegisteredToken(sc).first() })
            // The kept voice token went to Twilio Voice's unregistration (no Twilio server is reachable from the host).
            waitFor({ "no voice token unregistration" }) {
                ShadowLog.getLogsForTag("Telmelia").any { it.msg.startsWith("TwilioVoiceTokenRegistry -> Unregistering voice token") }
            }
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
