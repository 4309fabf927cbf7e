/*
 * Starts MainActivity against a LocalHostServer and walks the email-code sign-in through the real
 * screens. It clicks the onboarding Compose button, types an email and sends it on the login
 * screen, then types a code on the confirmation screen. After each step it waits for the NavHost
 * to reach the next destination. The server's answers for the three endpoints are set before
 * setup. Afterwards the test checks the exact, ordered list of sign-in requests and that the
 * stored session has uid "u1". @After destroys the activity, closes the server and clears the
 * stored authentication data.
 */
package com.telmelia.feature.onboarding

import android.os.Looper
import android.widget.EditText
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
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
 * From the launcher, over the local server that the hosts point at: the onboarding screen's
 * email option opens the email screen; the email's code request (the account exists, then
 * passwordless/start) opens the code screen, and the right code signs in (the session is stored)
 * and the main screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EmailCodeSignInTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * A getter, so the list is recomputed on each read. The leading space matches the path that
     * follows the method, as in "POST /api.voiceapp.example/login/exists".
     */
    private val requests get() = server.requests.filter { " /api.voiceapp.example/" in it }
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        // Clearing after every test keeps the session stored by a successful sign-in from reaching
        // later tests.
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("EmailCodeSignInTest")) }
    }

    /** The sign-in service (on the GraphQL host) answers [path]. */
    private fun serve(path: String, status: Int, body: String) = server.answer("/api.voiceapp.example$path", status, body)

    /**
     * Looks up the NavHostFragment again on each call, so the lookup always sees the activity that
     * exists at that moment.
     */
    private fun host() = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

    /** Runs the main looper until the NavHost shows [destination] (the sign-in calls run on other threads). */
    private fun waitFor(destination: Int) {
        // Up to 100 rounds with a 50 ms sleep in each, about 5 seconds plus idling time, before
        // the final check.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns at the first round in which the destination matches. The check comes after
            // the idle, so work posted to the main looper has already run.
            if (host().navController.currentDestination?.id == destination) return
            Thread.sleep(50)
        }
        // On timeout, this fails with the expected and actual destination ids. The message lists
        // the sign-in requests recorded so far.
        assertEquals(requests.toString(), destination, host().navController.currentDestination?.id)
    }

    @Test
    fun emailCodeSignsIn() {
        // The answers are registered before setup, so they are ready for the first request the
        // screens send.
        serve("/login/exists", 200, """{"exists":true}""")
        // passwordless/start answers 200 with an empty body, which is enough for the code screen
        // to open.
        serve("/passwordless/start", 200, "")
        // The id token's payload is {"sub":"u1"}.
        serve("/verifyCode", 200, """{"id_token":"h.eyJzdWIiOiJ1MSJ9.s","refresh_token":"r1","access_token":"a1","token_type":"Bearer"}""")
        // setup() drives MainActivity through create, start and resume. The first wait then runs
        // until the onboarding screen is shown.
        controller.setup()
        waitFor(R.id.onboardingFragment)

        // Finds the first semantics node whose text equals the button label and calls its OnClick
        // action directly, with no touch input.
        val onboarding = host().childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        (onboarding.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Log in with email and password" } }
            .config[SemanticsActions.OnClick].action!!()
        waitFor(R.id.loginFragment)

        val login = host().childFragmentManager.primaryNavigationFragment!!.requireView()
        // This email address is the one every request body in the final check must contain.
        login.requireViewById<EditText>(R.id.email_input).setText("ann@example.com")
        // Clicking send code starts the existence check and then the code request. The wait below
        // lasts until both have led to the code screen.
        login.requireViewById<android.view.View>(R.id.button_login_send_code).performClick()
        waitFor(R.id.codeConfirmationFragment)

        // No submit button is pressed: here, typing the six digits is enough to sign in and reach
        // the main screen.
        host().childFragmentManager.primaryNavigationFragment!!.requireView()
            .requireViewById<EditText>(R.id.verification_code_edit_text_code_confirmation_code_input).setText("123456")
        waitFor(R.id.mainFragment)

        // Comparing the exact list fixes the order and the bodies: the existence check, then the
        // code start, then the verification with both the email and the code.
        assertEquals(
            listOf("POST /api.voiceapp.example/login/exists {\"email\":\"ann@example.com\"}",
                "POST /api.voiceapp.example/passwordless/start {\"email\":\"ann@example.com\"}",
                "POST /api.voiceapp.example/verifyCode {\"email\":\"ann@example.com\",\"code\":\"123456\"}"),
            requests,
        )
        // The uid comes from the id token in the verifyCode answer. A non-null session shows that
        // the sign-in stored it.
        val session = runBlocking { graph.authenticationLocalDataSource().session(RequestContext("test")) }
        assertEquals("u1", session?.uid)
    }
}
