/*
 * Starts MainActivity with a fake browser registered, taps the onboarding button for the
 * email-code login, and captures the intent that starts Auth0's AuthenticationActivity. The first
 * test reads the authorize URI from that intent and checks its scheme, authority, path and query
 * parameters. The second test passes WebAuthProvider.resume an error redirect that carries the
 * page's own state. It then expects "Login failed" on screen, no stored session, and the
 * onboarding destination. Both tests go through tapEmailCodeAndReadThePage, which calls setup
 * itself. @After destroys the activity, closes the server and clears the stored authentication
 * data.
 */
package com.telmelia.feature.onboarding

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.WebAuthProvider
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
import unnamed.LocalHostServer
import unnamed.RequestContext

/**
 * "Log in with an email code" from the launcher: the universal login's launcher (kept for
 * MainActivity by the start-up's launcher callbacks) opens the hosted sign-in page in the browser,
 * at the Auth0 host as the local-host setting reaches it, with the email connection; a refused
 * sign-in (the page's answer at the callback URL) says that the login failed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EmailCodeUniversalLoginTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The graph gives access to the authentication data source, which is used for the session
     * check and the cleanup.
     */
    private val graph = application.generatedComponent() as AppComponent
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        // Destroying the activity and idling the main looper for 100 ms lets teardown work finish
        // before the server closes.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        // Clears any authentication data a test left behind, so the next test starts signed out.
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("EmailCodeUniversalLoginTest")) }
    }

    @Test
    fun theEmailCodeButtonOpensTheSignInPageInTheBrowser() {
        // tapEmailCodeAndReadThePage performs setup and the tap, so this test only checks the
        // captured URI.
        val page = tapEmailCodeAndReadThePage()
        assertEquals("https", page.scheme)
        // The authority must equal the system property named by
        // ApiPathBuilder.LOCAL_HOST_PROPERTY. The sign-in host then appears as the first path
        // segment checked below.
        assertEquals(System.getProperty(unnamed.ApiPathBuilder.LOCAL_HOST_PROPERTY), page.encodedAuthority)
        assertEquals("/signin.app.example/authorize", page.path)
        assertEquals("email", page.getQueryParameter("connection"))
        // The client id must equal the app's auth0_client_id string resource.
        assertEquals(application.getString(R.string.auth0_client_id), page.getQueryParameter("client_id"))
        // The second test reuses this redirect_uri as the base of its error callback.
        assertEquals("https://signin.app.example/android/com.example.app/callback", page.getQueryParameter("redirect_uri"))
    }

    @Test
    fun aRefusedSignInSaysThatTheLoginFailedAndStoresNoSession() {
        // The sign-in page is opened the same way as in the first test. This test then answers it
        // through the callback.
        val page = tapEmailCodeAndReadThePage()
        // The sign-in page's answer at the callback URL: access refused.
        WebAuthProvider.resume(Intent(Intent.ACTION_VIEW, Uri.parse(page.getQueryParameter("redirect_uri") +
            "?error=access_denied&error_description=refused&state=" + page.getQueryParameter("state"))))

        // Polls every TextView under the window's decor view until one shows "Login failed".
        waitFor({ "no message" }) { texts(controller.get().window.decorView).contains("Login failed") }
        // A null session shows that the refused answer stored nothing.
        assertEquals(null, runBlocking { graph.authenticationLocalDataSource().session(RequestContext("EmailCodeUniversalLoginTest")) })
        // After the failure, navigation stays on the onboarding screen.
        assertEquals(R.id.onboardingFragment, host().navController.currentDestination?.id)
    }

    /**
     * Looks up the NavHostFragment in R.id.app_fragment_host on every call, because it exists only
     * once the activity has been created.
     */
    private fun host() = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

    /** Taps "Log in with an email code" and returns the sign-in page that the browser is started at. */
    private fun tapEmailCodeAndReadThePage(): Uri {
        // The device's browser (the sign-in page itself is not rebuilt).
        shadowOf(application.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Main" } })
        // Setup runs only after the browser resolve info is registered, so the login finds an app
        // for web view intents when it starts.
        controller.setup()
        val host = host()
        // The host is captured once. The wait lasts until onboarding is shown, which is when the
        // button can be tapped.
        waitFor({ "no sign-in screen" }) { host.navController.currentDestination?.id == R.id.onboardingFragment }

        // The button is found by its label in the semantics tree, and its OnClick action is called
        // directly.
        val onboarding = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        (onboarding.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Log in with an email code" } }
            .config[SemanticsActions.OnClick].action!!()

        // Robolectric's nextStartedActivity removes the intent from the queue when read, so the
        // poll keeps it in started. A second read would return the next intent or null.
        var started: Intent? = null
        waitFor({ "no browser started" }) { shadowOf(controller.get()).nextStartedActivity?.also { started = it } != null }
        // The started component is Auth0's AuthenticationActivity, not the browser. The authorize
        // URI travels in that activity's extra.
        assertEquals(AuthenticationActivity::class.java.name, started!!.component?.className)
        // The URI is read from the com.auth0.android.EXTRA_AUTHORIZE_URI extra of the captured
        // intent.
        return started!!.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")!!
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView. Other views add
     * nothing, so text drawn by Compose is not collected here.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
