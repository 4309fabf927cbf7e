package com.telmelia.impersonate

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.processphoenix.PhoenixActivity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.environmentName
import com.telmelia.feature.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.SiftConfigHolder
import unnamed.environmentDataStore

/** The staff impersonation link (token, org_id, user_id) signs in as that user. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HandleImpersonateUserActivityTest {
    /**
     * Created with each test instance; clear closes it after every test.
     */
    private val server = LocalHostServer()
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Casting the generated component gives the test the same workspace manager and auth data
     * source the activities use, for its checks and cleanup.
     */
    private val graph = app.generatedComponent() as AppComponent
    private fun link(query: String) = Intent(app, HandleImpersonateUserActivity::class.java).setData(Uri.parse("quo://?$query"))

    @After
    fun clear() {
        // Runs 100 ms of pending main-looper work left by the activities before the server closes
        // and the environment is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        // Removing PREF_ENVIRONMENT keeps a later test from starting with the impersonation
        // environment already stored.
        runBlocking { app.environmentDataStore.edit { it.remove(stringPreferencesKey("PREF_ENVIRONMENT")) } }
    }

    /** In the impersonation environment the link opens MainActivity, which signs in with its token and shows MainFragment. */
    @Test
    fun theLinkSignsInInTheImpersonationEnvironment() {
        // Making the current config the impersonation one puts the activity on the in-place
        // sign-in path rather than the restart.
        SiftConfigHolder.current = SiftConfigHolder("Impersonation")
        // The swapped key is put back in the finally block whether or not the assertions pass.
        val sessionKey = SessionTokenKey().swap()
        try {
            // The handling activity is set up and destroyed at once; the MainActivity it started
            // is then taken from the shadow application.
            Robolectric.buildActivity(HandleImpersonateUserActivity::class.java, link("token=t1&org_id=o1&user_id=u1")).setup().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            val main = shadowOf(app).nextStartedActivity
            // MainActivity is built from the captured intent so it receives the link's extras.
            val controller = Robolectric.buildActivity(MainActivity::class.java, main).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
            // The expected id u1::o1 pairs the link's user_id and org_id.
            assertEquals("u1::o1", runBlocking { graph.workspaceManager().currentWorkspace() }?.id)
            controller.destroy()
        } finally {
            sessionKey.restore()
            runBlocking {
                // Clears the sign-in and removes the workspace so neither stays behind in the
                // shared graph for other tests.
                graph.authenticationLocalDataSource().clear(RequestContext("HandleImpersonateUserActivityTest"))
                graph.workspaceManager().removeWorkspace("u1::o1")
            }
        }
    }

    /** Elsewhere it first stores the impersonation environment and restarts the app into MainActivity with the link's sign-in. */
    @Test
    fun otherwiseTheEnvironmentIsSwitchedAndTheAppRestarts() {
        val controller = Robolectric.buildActivity(HandleImpersonateUserActivity::class.java, link("token=t1&org_id=o1&user_id=u1")).setup()
        // Storing the environment happens asynchronously, so the test polls until environmentName
        // reads Impersonation; the lambda's text is the failure message if it never does.
        waitFor({ "not stored" }) { runBlocking { environmentName(app) } == "Impersonation" }
        // The restart is started after the environment is stored, so the test waits for an
        // activity to be queued before taking it.
        waitFor({ "no restart" }) { shadowOf(app).peekNextStartedActivity() != null }
        val phoenix = shadowOf(app).nextStartedActivity
        assertEquals(PhoenixActivity::class.java.name, phoenix.component?.className)
        // The restart intent lists the activities to relaunch under phoenix_restart_intents;
        // single() requires exactly one, which must be MainActivity.
        val main = phoenix.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(main.getBooleanExtra("isImpersonation", false))
        // The link's token, org_id and user_id arrive as the extras idToken, orgId and userId, in
        // that order.
        assertEquals(listOf("t1", "o1", "u1"), listOf("idToken", "orgId", "userId").map { main.getStringExtra(it) })
        controller.destroy()
    }

    /** A link without one of the three values is refused: the screen closes and nothing else starts. */
    @Test
    fun anIncompleteLinkIsRefused() {
        // user_id is present but empty, which must count as missing.
        val controller = Robolectric.buildActivity(HandleImpersonateUserActivity::class.java, link("token=t1&org_id=o1&user_id=")).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        // A refused link stores no environment.
        assertNull(runBlocking { environmentName(app) })
        controller.destroy()
    }
}
