package com.telmelia.feature.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import unnamed.LocalHostServer
import unnamed.RequestContext

/**
 * From the launcher, over the local server that the hosts point at: "Continue with Google"
 * opens Google's account chooser; the chosen account's id token signs in through the sign-in
 * service's social login, the session is stored and the main screen shows; a closed chooser signs nobody in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoogleSignInTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("GoogleSignInTest")) }
    }

    /** The sign-in screen's "Continue with Google", tapped: Google's account chooser, as started for its result. */
    private fun openAccountChooser(host: NavHostFragment): Intent {
        waitFor({ "no sign-in screen" }) { host.navController.currentDestination?.id == R.id.onboardingFragment }
        val onboarding = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        (onboarding.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue with Google" } }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(controller.get()).nextStartedActivityForResult.intent
    }

    /** A closed account chooser signs nobody in: the sign-in screen stays, and no sign-in request goes out. */
    @Test
    fun aClosedAccountChooserStaysOnTheSignInScreen() {
        controller.setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        shadowOf(controller.get()).receiveResult(openAccountChooser(host), Activity.RESULT_CANCELED, null)

        waitFor({ "the cancelled sign-in was not handled" }) {
            ShadowLog.getLogsForTag("Telmelia").any { "authenticate_with_google_failed" in it.msg }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(R.id.onboardingFragment, host.navController.currentDestination?.id)
        assertEquals(emptyList<String>(), server.requests.filter { "/social" in it })
        assertEquals(null, runBlocking { graph.authenticationLocalDataSource().session(RequestContext("GoogleSignInTest")) })
    }

    @Test
    fun theChosenGoogleAccountSignsInToTheMainScreen() {
        // The id token's payload is {"sub":"u1"}.
        server.answer("/api.voiceapp.example/social", 200,
            """{"id_token":"h.eyJzdWIiOiJ1MSJ9.s","refresh_token":"r1","access_token":"a1","token_type":"Bearer"}""")
        controller.setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        val chooser = openAccountChooser(host)
        // What Google's account chooser hands back: the chosen account, with its id token.
        val account = GoogleSignInAccount.zaa("g1", "google-id-token", "ann@example.com", null, null, null, null,
            Long.MAX_VALUE / 1000, "g1", emptySet<com.google.android.gms.common.api.Scope>())
        shadowOf(controller.get()).receiveResult(chooser, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        waitFor({ "requests ${server.requests}" }) { host.navController.currentDestination?.id == R.id.mainFragment }
        assertEquals(listOf("POST /api.voiceapp.example/social {\"accessToken\":\"google-id-token\",\"connection\":\"google-oauth2\"}"),
            server.requests.filter { "/social" in it })
        assertEquals("u1", runBlocking { graph.authenticationLocalDataSource().session(RequestContext("GoogleSignInTest")) }?.uid)
    }
}
