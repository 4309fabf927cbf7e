/*
 * Drives MainActivity under Robolectric from the onboarding screen to the email login screen and
 * on to the email-not-found sheet, with the local server answering the account check with false.
 * The Compose button is tapped through its semantics node, while the login screen's classic views
 * are filled in and clicked directly. Between steps, waitFor polls the nav controller while it
 * drains the main looper. The sheet must show the typed email, and its close button must bring
 * navigation back to loginFragment.
 */
package com.telmelia.feature.onboarding

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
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
import com.telmelia.feature.onboarding.login.EmailNotFoundBottomSheetFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LocalHostServer

/**
 * The email-not-found case over a local sign-in server that knows no account for the email:
 * the email screen opens the email-not-found sheet with the email; its close button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EmailNotFoundSheetTest {
    /**
     * The test registers its one canned answer here before setup() starts the activity, so the
     * first request already finds it.
     */
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    /**
     * The activity is only built here; setup() in the test creates, starts and resumes it.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        // The activity is destroyed and the looper drained first, while the server can still
        // answer late calls.
        try {
            controller.destroy()
            // Running main-looper tasks delayed up to 100 ms lets work posted during destroy
            // finish inside this test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            // In the finally block, so the server closes and the graph's API services are cleared
            // even if destroy or idling throws.
            server.close()
            graph.clearApiServices()
        }
    }

    /**
     * The host is looked up again on each call, so it stays current across navigation, but it can
     * only be used after setup().
     */
    private fun host() = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

    /**
     * Polls at most 100 rounds of idle, check and a 50 ms sleep, about 5 s of wall time, so work
     * on other threads such as the server call can land.
     */
    private fun waitFor(destination: Int) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host().navController.currentDestination?.id == destination) return
            Thread.sleep(50)
        }
        // Reached only on timeout; the failing assertion reports the expected and actual
        // destination ids.
        assertEquals(destination, host().navController.currentDestination?.id)
    }

    @Test
    fun unknownEmailOpensTheSheetAndCloseClosesIt() {
        // The sign-in service (on the GraphQL host) knows no account for the email.
        server.answer("/api.voiceapp.example/login/exists", 200, """{"exists":false}""")
        controller.setup()
        waitFor(R.id.onboardingFragment)
        // The destination's root is a ComposeView whose first child is the compose root that
        // exposes the semantics tree.
        val onboarding = host().childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        (onboarding.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Log in with email and password" } }
            .config[SemanticsActions.OnClick].action!!()
        waitFor(R.id.loginFragment)

        val login = host().childFragmentManager.primaryNavigationFragment!!.requireView()
        login.requireViewById<EditText>(R.id.email_input).setText("nobody@example.com")
        login.requireViewById<android.view.View>(R.id.button_login_send_code).performClick()
        // The send-code click must lead to the sheet destination, not to a code-entry screen.
        waitFor(R.id.emailNotFoundBottomSheetFragment)

        // Lets delayed tasks posted while the sheet is shown run before its view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // single() fails if no sheet, or more than one, is attached.
        val sheet = host().childFragmentManager.fragments.filterIsInstance<EmailNotFoundBottomSheetFragment>().single()
        assertEquals("nobody@example.com", sheet.requireView().requireViewById<TextView>(R.id.text_view_email_not_found_email).text.toString())

        sheet.requireView().requireViewById<android.view.View>(R.id.button_email_not_found_close).performClick()
        waitFor(R.id.loginFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
