/*
 * Starts MainActivity signed in as US1 with a stored member US7 and an alert A1 about that member.
 * It then opens the alerts tab and taps the alert. The test checks the contact route's arguments
 * and that the contact screen shows the member's name, number and email. Each wait sends Snapshot
 * apply notifications and adds the server's requests to its failure text. close destroys the
 * activity if one was started, then in finally closes the server, clears the tokens and database
 * and restores the session key.
 */
package com.telmelia.feature.contact.single

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.alert.AlertListFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.main.MainFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AlertEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.MemberEntity
import unnamed.MemberPhoneNumberEntity
import unnamed.RequestContext
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.UserActivityData
import unnamed.putTestDatabase

/**
 * From a logged-in start (MainActivity): on the alerts tab, a tapped alert about a member
 * (ShowMember, AppDeepLinks.userDetails with the KMP flag off: quo://contact/{id}?type=Member) opens
 * the contact screen on that member, which shows the stored member's name, numbers and email. The
 * account server is local.
 */
@RunWith(RobolectricTestRunner::class)
class MemberProfileTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Swapped when the instance is built, before any test code runs, and restored last in close.
     */
    private val sessionKey = SessionTokenKey().swap()
    /**
     * Stays null until the test builds the activity, so close destroys only what was started.
     */
    private var started: ActivityController<MainActivity>? = null

    @After
    fun close() {
        try {
            started?.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            server.close()
            runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("MemberProfileTest")) }
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
            sessionKey.restore()
        }
    }

    /**
     * Appends the requests the local server has seen to each wait's failure text.
     */
    private fun await(what: () -> String, done: () -> Boolean) = waitFor({ "${what()}; requests: ${server.requests}" }) { Snapshot.sendApplyNotifications(); done() }

    /**
     * Returns only the nodes of the merged tree that carry at least one text.
     */
    private fun Fragment.texts(): List<SemanticsNode> =
        ((requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .filter { it.config.getOrNull(SemanticsProperties.Text).orEmpty().isNotEmpty() }

    /**
     * Joins a node's texts with the default ", ". It reads the Text key directly, so it is used
     * only on nodes from texts().
     */
    private fun SemanticsNode.text() = config[SemanticsProperties.Text].joinToString { it.text }

    @Test
    fun aTappedAlertAboutAMemberOpensTheirProfile() {
        // Answers the alerts endpoint with an empty 200 body.
        server.answer("/account.service.example/v2/alerts/", 200, "")
        runBlocking {
            database.memberDao().insert(listOf(MemberEntity("US7", "OR1", "member", null, "ann@example.com", "Ann", "Lee", null, null,
                null, null, "+14155550177", "DN7")), listOf(MemberPhoneNumberEntity("US7", "+14155550123")))
            val about = UserActivityData("US7", null, null, null, null, null, null, "Ann Lee joined the workspace", null, null, null, null, null, null)
            // Alert A1 for US1 carries the activity text "Ann Lee joined the workspace", which is
            // the text tapped later.
            graph.accountLocalDataSource().insertAll(ServiceContext(ServiceContext.Operation.Action, "test"),
                listOf(AlertEntity("A1", "US1", "member", about, null, null, null, "2026-12-01T10:00:00Z", null, null)))
            graph.authenticationLocalDataSource().saveTokens(RequestContext("MemberProfileTest"), AuthSessionEntity("US1", "a", "i", "r"))
        }
        // Kept in started at once, so close can destroy it even if a later step fails.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        await({ "host.childFragmentManager.primaryNavigationFragment is MainFragment" }) { host.childFragmentManager.primaryNavigationFragment is MainFragment }
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        // Selecting the alerts tab item lets MainFragment's inner NavHost show AlertListFragment.
        main.requireView().requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = R.id.nav_alert_list
        await({ "main.navHostFragment.childFragmentManager.primaryNavigationFragment is AlertListFragment" }) { main.navHostFragment.childFragmentManager.primaryNavigationFragment is AlertListFragment }
        val alerts = main.navHostFragment.childFragmentManager.primaryNavigationFragment as AlertListFragment
        await({ "alerts.texts().any { it.text() == \"Ann Lee joined the workspace\" }" }) { alerts.texts().any { it.text() == "Ann Lee joined the workspace" } }

        alerts.texts().first { it.text() == "Ann Lee joined the workspace" }.config[SemanticsActions.OnClick].action!!()
        await({ "host.navController.currentDestination?.id == R.id.contactFragment" }) { host.navController.currentDestination?.id == R.id.contactFragment }
        val arguments = host.navController.currentBackStackEntry!!.arguments!!
        // Bundle.get is deprecated, and toString turns the enum-like type argument into "Member".
        @Suppress("DEPRECATION")
        assertEquals(listOf("US7", "Member"), listOf(arguments.getString("contactId"), arguments.get("type").toString()))
        await({ "host.childFragmentManager.primaryNavigationFragment is ContactFragment" }) { host.childFragmentManager.primaryNavigationFragment is ContactFragment }
        val profile = host.childFragmentManager.primaryNavigationFragment as ContactFragment
        val expected = listOf("Ann Lee", "+14155550123", "ann@example.com")
        // A row's title and value are one tappable node: each of its texts counts.
        val shown = { profile.texts().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } } }
        await({ "shown().containsAll(expected)" }) { shown().containsAll(expected) }
        // Repeats the wait's condition as an assertion, so the test fails with a plain message if
        // it no longer holds.
        assertTrue(shown().containsAll(expected))
    }
}
