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
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.onboarding.login.EmailNotFoundBottomSheetFragment
import com.telmelia.network.AuthService
import com.telmelia.network.LoginApiService
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Job 2's email-not-found case over a local sign-in server that knows no account for the email:
 * the email screen opens the email-not-found sheet with the email; its close button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class EmailNotFoundSheetTest {
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val loginApiServiceField = AppComponent::class.java.getDeclaredField("loginApiService").apply { isAccessible = true }

    @After
    fun close() {
        try {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            server.stop(0)
            graph.clearApiServices()
        }
    }

    private fun pointSignInAtServer() {
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType())).build()
        loginApiServiceField.set(graph, retrofit.create(LoginApiService::class.java))
        AppComponent::class.java.getDeclaredField("authService").apply { isAccessible = true }
            .set(graph, retrofit.create(AuthService::class.java))
    }

    private fun host() = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

    private fun waitFor(destination: Int) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host().navController.currentDestination?.id == destination) return
            Thread.sleep(50)
        }
        assertEquals(destination, host().navController.currentDestination?.id)
    }

    @Test
    fun unknownEmailOpensTheSheetAndCloseClosesIt() {
        server.createContext("/login/exists") { exchange ->
            val body = """{"exists":false}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        pointSignInAtServer()
        controller.setup()
        waitFor(R.id.onboardingFragment)
        val onboarding = host().childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        (onboarding.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Log in with email and password" } }
            .config[SemanticsActions.OnClick].action!!()
        waitFor(R.id.loginFragment)
        // The email screen drops the sign-in services when it reads the environment; point them again.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (loginApiServiceField.get(graph) != null) Thread.sleep(50) }
        pointSignInAtServer()

        val login = host().childFragmentManager.primaryNavigationFragment!!.requireView()
        login.requireViewById<EditText>(R.id.email_input).setText("nobody@example.com")
        login.requireViewById<android.view.View>(R.id.button_login_send_code).performClick()
        waitFor(R.id.emailNotFoundBottomSheetFragment)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val sheet = host().childFragmentManager.fragments.filterIsInstance<EmailNotFoundBottomSheetFragment>().single()
        assertEquals("nobody@example.com", sheet.requireView().requireViewById<TextView>(R.id.text_view_email_not_found_email).text.toString())

        sheet.requireView().requireViewById<android.view.View>(R.id.button_email_not_found_close).performClick()
        waitFor(R.id.loginFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
