/*
 * Launches MainActivity under Robolectric with impersonation extras, runs the queued main-looper
 * work, then checks the navigation result and the workspace that the DI graph's workspace manager
 * reports. The swapped session key, the stored tokens and the workspace the run creates are all
 * undone in finally, so later tests in the same process do not start signed in.
 */
package com.telmelia.feature.main

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.SessionTokenKey

/** Launch extras of an impersonation run sign the user in: the start goes on to MainFragment (its hosts at a local server). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class E2ESignInTest {
    @Test
    fun launchExtrasSignIn() = LocalHostServer().use {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val graph = app.generatedComponent() as AppComponent
        // swap() returns the object whose restore() the finally block calls, so the key is put
        // back however the test ends.
        val sessionKey = SessionTokenKey().swap()
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("isImpersonation", true).putExtra("idToken", "test-token").putExtra("orgId", "o1").putExtra("userId", "u1")
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // idle() runs the tasks that setup queued on the main looper, so currentDestination
            // shows where the sign-in led.
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
            // The workspace id joins the userId and orgId extras with "::": the extras u1 and o1
            // give u1::o1.
            assertEquals("u1::o1", runBlocking { graph.workspaceManager().currentWorkspace() }?.id)
            controller.destroy()
            // Idling 100 ms after destroy lets delayed tasks posted during teardown run inside
            // this test rather than in the next one.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        } finally {
            sessionKey.restore()
            runBlocking {
                graph.authenticationLocalDataSource().clear(RequestContext("E2ESignInTest"))
                graph.workspaceManager().removeWorkspace("u1::o1")
            }
        }
    }
}
