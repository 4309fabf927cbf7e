/*
 * Runs the alerts tab end to end under Robolectric. Each test seeds the in-memory Room store and
 * the auth tokens through the app graph, then show() starts MainActivity and switches its bottom
 * navigation to the alerts tab. The test then polls with await until the Compose semantics tree,
 * the stored Alert columns, the recorded server requests or the nav destination reach the expected
 * state. Rows are found by their text and driven by invoking their OnClick or OnLongClick
 * semantics actions directly. close() undoes the field and show() setup so the next test starts
 * from nothing.
 */
package com.telmelia.feature.alert

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.legacy.bottomsheet.shownBottomSheet
import com.telmelia.feature.legacy.bottomsheet.tapRow
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.main.MainFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountEntity
import unnamed.AlertEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.MemberEntity
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.ServiceContext
import unnamed.SubscriptionApiEntity
import unnamed.UserActivityData
import unnamed.putTestDatabase

/**
 * From the alerts tab of a logged-in start (MainActivity), the graph's account
 * repository at a local account server: a stored alert shows and is marked read while the tab
 * shows; a tap opens it and goes to its conversation; deleting it from its actions reaches the
 * server and the store. A refused change stores nothing and says so. On a limited account the
 * tab's welcome tooltip offers to complete the account, which opens the verification sheet.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AlertListFragmentTest {
    /**
     * Records every request it receives, which the requests getter filters. show() registers its
     * only alerts answer, and close() shuts it down.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The cast exposes the local data sources the tests use to seed tokens, alerts, accounts and
     * subscriptions and to clear tokens afterwards.
     */
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Built and registered when the test instance is created, before any activity exists. stored()
     * queries it with raw SQL to see exactly what the app wrote.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** The alert requests, each as "<path after alerts/> <body>". */
    private val requests get() = server.requests.filter { " /account.service.example/v2/alerts/" in it }.map { it.substringAfter("/alerts/") }
    /**
     * Passed to each local data source call that seeds data.
     */
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    /**
     * Stays null until show() builds the activity, so close() destroys an activity only when one
     * was started.
     */
    private var started: ActivityController<MainActivity>? = null
    /**
     * Swapped when the test instance is created and restored in close(), even when the test fails.
     */
    private val sessionKey = SessionTokenKey().swap()
    /**
     * Set by show(); a test must call show() before it reads host.navController.
     */
    private lateinit var host: NavHostFragment

    @After
    fun close() {
        // The finally block closes the server, clears the tokens, closes the cached database and
        // restores the session key even when destroying the activity or idling throws.
        try {
            started?.destroy()
            // Compose's main dispatcher outlives the test: what it has posted runs now, or it would
            // wait forever in the next test's looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            server.close()
            // Removes the US1 tokens that show() saved, so the next test does not start with them.
            runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("AlertListFragmentTest")) }
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
            sessionKey.restore()
        }
    }

    /** Ann mentioned the user in conversation CN1, at activity AC1. */
    private val mention = UserActivityData("US2", null, "AC1", null, null, "CN1", null, "Ann mentioned you", null, null, null, null, null, null)

    /** Logged in as US1 with the stored alert A1 carrying [data]; the alerts tab shown. */
    private fun show(status: Int = 200, data: UserActivityData = mention): AlertListFragment {
        // Every alerts request gets this status with an empty body. 200 lets mark-read, open and
        // delete succeed, and 500 refuses them.
        server.answer("/account.service.example/v2/alerts/", status, "")
        // Both seeds run before the activity is built, so its first screen can already find the
        // alert A1 and the US1 tokens.
        runBlocking {
            graph.accountLocalDataSource().insertAll(sc, listOf(AlertEntity("A1", "US1", "mention", data, null, null, null, "2026-12-01T10:00:00Z", null, null)))
            graph.authenticationLocalDataSource().saveTokens(RequestContext("AlertListFragmentTest"), AuthSessionEntity("US1", "a", "i", "r"))
        }
        // setup() takes the activity through create, start and resume. It is kept in started so
        // close() can destroy it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }
        host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Navigation can settle after setup() returns, so this polls for MainFragment instead of
        // reading it at once.
        await({ "host.childFragmentManager.primaryNavigationFragment is MainFragment" }) { host.childFragmentManager.primaryNavigationFragment is MainFragment }
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        // Selecting the bottom-navigation item is what moves MainFragment's inner nav host to the
        // alerts list.
        main.requireView().requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = R.id.nav_alert_list
        await({ "main.navHostFragment.childFragmentManager.primaryNavigationFragment is AlertListFragment" }) { main.navHostFragment.childFragmentManager.primaryNavigationFragment is AlertListFragment }
        return main.navHostFragment.childFragmentManager.primaryNavigationFragment as AlertListFragment
    }

    /**
     * The failure message adds every recorded request. Snapshot.sendApplyNotifications() runs
     * before each check so pending Compose state writes are applied before done() reads the
     * semantics tree.
     */
    private fun await(what: () -> String, done: () -> Boolean) = waitFor({ "${what()}; requests: ${server.requests}" }) { Snapshot.sendApplyNotifications(); done() }

    /**
     * With merging on, a row's texts and actions can end up on one node. The ComposeView's first
     * child is its root for tests.
     */
    private fun AlertListFragment.nodes(): List<SemanticsNode> =
        ((requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Returns the first node that has a Text entry exactly equal to text. It gives null when no
     * node matches, which is how a test sees a row vanish.
     */
    private fun AlertListFragment.row(text: String): SemanticsNode? =
        nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /**
     * Reads one column of alert A1 straight from SQLite and gives null while that column is NULL.
     */
    private fun stored(column: String): String? =
        database.openHelper.readableDatabase.query("SELECT $column FROM Alert WHERE id = 'A1'").use { it.moveToFirst(); it.getString(0) }

    @Test
    fun aTappedAlertIsOpenedAndOpensItsConversation() {
        val fragment = show()
        // No tap happens before this: showing the tab is enough to store read_at and send
        // markRead.
        await({ "fragment.row(\"Ann mentioned you\") != null && stored(\"read_at\") != null" }) { fragment.row("Ann mentioned you") != null && stored("read_at") != null }
        // Entries have the path after alerts/, then a space, then the body, so this expects a
        // markRead call with the id list ["A1"].
        assert(requests.contains("markRead [\"A1\"]")) { requests }

        fragment.row("Ann mentioned you")!!.config[SemanticsActions.OnClick].action!!()
        // All three conditions are polled together because the store write, the request and the
        // navigation may finish in any order.
        await({ "stored(\"opened_at\") != null && requests.contains(\"markOpened [\\\"A1\\\"]\") && host.navController.currentDestination?.id == R.id.conversationFragment" }) { stored("opened_at") != null && requests.contains("markOpened [\"A1\"]") && host.navController.currentDestination?.id == R.id.conversationFragment }
        val arguments = host.navController.currentBackStackEntry!!.arguments!!
        // CN1 and AC1 come from the conversation id and activity id of the mention data.
        assertEquals(listOf("CN1", "AC1"), listOf(arguments.getString("conversationId"), arguments.getString("activityId")))
    }

    @Test
    fun aStoredAlertIsDeletedFromItsActions() {
        val fragment = show()
        await({ "fragment.row(\"Ann mentioned you\") != null" }) { fragment.row("Ann mentioned you") != null }
        // A long press, not a tap, brings up the alert's action sheet.
        fragment.row("Ann mentioned you")!!.config[SemanticsActions.OnLongClick].action!!()
        await({ "fragment.requireActivity().shownBottomSheet() != null" }) { fragment.requireActivity().shownBottomSheet() != null }
        // Not opened yet: "Mark read", then "Delete".
        fragment.requireActivity().shownBottomSheet()!!.tapRow(1)
        // The row is gone from the list only once the delete is stored, which the last condition
        // checks.
        await({ "stored(\"deleted_at\") != null && requests.contains(\"delete [\\\"A1\\\"]\") && fragment.row(\"Ann mentioned you\") == null" }) { stored("deleted_at") != null && requests.contains("delete [\"A1\"]") && fragment.row("Ann mentioned you") == null }
    }

    @Test
    fun aRefusedOpenStoresNothingAndSaysSo() {
        // An alert with nothing to go to: the tap only opens it.
        val fragment = show(status = 500, data = UserActivityData(null, null, null, null, null, null, null, "Ann mentioned you", null, null, null, null, null, null))
        await({ "fragment.row(\"Ann mentioned you\") != null" }) { fragment.row("Ann mentioned you") != null }
        fragment.row("Ann mentioned you")!!.config[SemanticsActions.OnClick].action!!()
        // The refusal shows as a node carrying the generic error string.
        await({ "fragment.row(application.getString(R.string.error_something_went_wrong)) != null" }) { fragment.row(application.getString(R.string.error_something_went_wrong)) != null }
        // A refused open leaves opened_at NULL.
        assert(stored("opened_at") == null)
    }

    @Test
    fun onALimitedAccountTheTooltipOpensTheVerificationSheet() {
        // The account, its org1 member and org1's subscription with state "limited" are stored
        // before show(), so the tab starts with them.
        runBlocking {
            graph.accountLocalDataSource().insertAccount(sc, AccountEntity("US1", null, "Ann", null, null, null, false, null, null))
            graph.accountLocalDataSource().insertMembers(sc,
                listOf(MemberEntity("US1", "org1", "owner", null, null, "Ann", null, null, null, null, null, "+15550001", "dn1")), emptyList())
            graph.billingLocalDataSource().insertSubscription(sc, SubscriptionApiEntity(
                "s1", "pro", null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, "org1", null, null, null, null, null, null, "limited", null, null, null, null,
            ))
        }
        val fragment = show()
        val completeAccount = application.getString(R.string.complete_account)
        await({ "fragment.row(completeAccount) != null" }) { fragment.row(completeAccount) != null }
        // The text node may not carry the click itself, so this walks up its parents to the
        // nearest node that has OnClick.
        generateSequence(fragment.row(completeAccount)) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        // Success means the nav controller's current destination is the identity verification
        // dialog.
        await({ "host.navController.currentDestination?.id == R.id.identityVerificationDialog" }) { host.navController.currentDestination?.id == R.id.identityVerificationDialog }
    }
}
