/*
 * Starts MainActivity with saved tokens, a stored account and presence, and a local server given a
 * 403 ACCOUNT_BLOCKED answer for "/account.service.example/". Once on the main screen, it records
 * every navigation destination, opens the do-not-disturb sheet and taps "1 hour". It then waits
 * until the blocked-user dialog has been among the destinations and the current one is onboarding.
 * Finally it checks that the saved session is gone and that a POST reached the account service.
 * close() undoes the shared state: activity, looper, server, saved tokens, database, and finally
 * the session key.
 */
package com.telmelia.feature.main

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.dnd.DoNotDisturbFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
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
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PresenceApiEntity
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * From the launcher, over the local server that the hosts point at: a signed-in user snoozes
 * (the drawer's do-not-disturb sheet), the account service refuses it as ACCOUNT_BLOCKED (403), the
 * blocked-user screen shows and logs out, and the sign-in screen follows.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class BlockedUserTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    /**
     * swap() is paired with restore(), the last step of close().
     */
    private val sessionKey = SessionTokenKey().swap()

    @After
    fun close() {
        // Destroyed first so no screen is still using the server or database as they close.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        // Clears the tokens this test saved, so the next test does not start signed in.
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("BlockedUserTest")) }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        sessionKey.restore()
    }

    @Test
    fun aBlockedAccountSeesTheBlockedScreenWhichLogsOut() {
        // Registered before setup, so the first account-service call is already refused.
        server.answer("/account.service.example/", 403, """{"name":"ForbiddenError","code":"ACCOUNT_BLOCKED","message":"Account blocked"}""")
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        runBlocking {
            graph.accountLocalDataSource().insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            graph.accountLocalDataSource().insertPresence(sc, PresenceApiEntity("u1", "online", null, null, "", "", false, null, null, null, null, null, null))
            // With these tokens saved, the test expects the launch to reach the main screen, and
            // waits for it after setup.
            graph.authenticationLocalDataSource().saveTokens(RequestContext("BlockedUserTest"), AuthSessionEntity("u1", "a", "i", "r"))
        }
        controller.setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        waitFor({ "not on main" }) { host.navController.currentDestination?.id == R.id.mainFragment }
        // Records destinations from here on, so the blocked dialog counts as shown even if it has
        // closed before the wait checks.
        val shown = CopyOnWriteArrayList<Int>()
        host.navController.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }

        host.navController.navigate(R.id.action_main_to_doNotDisturb)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<DoNotDisturbFragment>().single()
        // The sheet composes its snooze lengths after it opens; "1 hour" must be there before it
        // can be tapped.
        waitFor({ "no snooze lengths" }) { texts(sheet).contains("1 hour") }
        ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "1 hour" } }
            .config[SemanticsActions.OnClick].action!!()

        // On failure, the message lists the destinations' resource names and the server's
        // requests.
        waitFor({ "shown ${shown.map { application.resources.getResourceEntryName(it) }}, requests ${server.requests}" }) {
            R.id.blockedUserDialog in shown && host.navController.currentDestination?.id == R.id.onboardingFragment
        }
        // A null session shows the blocked screen's logout cleared the saved tokens.
        assertNull(runBlocking { graph.authenticationLocalDataSource().session(RequestContext("BlockedUserTest")) })
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /account.service.example/v2/") })
    }

    /**
     * Collects every text of every merged semantics node in the sheet's Compose root, in tree
     * order.
     */
    private fun texts(sheet: DoNotDisturbFragment) =
        ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
