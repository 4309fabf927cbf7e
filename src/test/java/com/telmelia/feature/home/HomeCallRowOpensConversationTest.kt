/*
 * Robolectric tests for the calls tab on Home. Each test first calls signedInInbox to build an
 * in-memory Room database with a signed-in user and one selected number. It then stores
 * activities, and in some tests call filters or a call status, before callsTab starts
 * MainActivity, so the list is built from rows that already exist. Rows are found by exact text in
 * the merged Compose semantics tree. Each check is handed to waitFor together with a lambda that
 * builds its failure message. close tears things down in a set order: it destroys the activity,
 * lets the main looper run, stops the server, clears the session and closes the database held in
 * InMemoryCache under "db".
 */
package com.telmelia.feature.home

import android.os.Looper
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
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.clearSession
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.homeTab
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import com.telmelia.storeSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountEntity
import unnamed.ActivityCallStatusEntity
import unnamed.ActivityEntity
import unnamed.CallFiltersEntity
import unnamed.HomeTabsState
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * On Home's calls tab (signed in, from MainActivity) a tap on a stored call's row opens its
 * conversation at that call (the app's conversation route with the activity). With the
 * unresponded filter on, the tab lists an unanswered incoming call and leaves out an answered one; a
 * voicemail's row takes its icon from the call of its own conversation that it follows.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCallRowOpensConversationTest {
    // The signed-in app's services point at this machine.
    private val server = LocalHostServer()
    /**
     * The application gives the Room builder its context and gives graph the generated component.
     */
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The component is cast to AppComponent so the tests can reach the same data sources the app
     * uses, such as accountLocalDataSource.
     */
    private val graph = application.generatedComponent() as AppComponent
    /**
     * One ServiceContext is passed to every data-source call in these tests.
     */
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    /**
     * Kept so close can destroy the activity; it stays null if a test fails before callsTab runs.
     */
    private var started: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /**
     * Runs after every test, including failed ones, so the database and session do not leak into
     * the next test.
     */
    @After
    fun close() {
        // Destroying the activity comes first, while the server and database it may still use are
        // open.
        started?.destroy()
        // Lets tasks that destroy posted to the main looper run for up to 100 ms before the server
        // and database go away.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        // Removes the session stored by storeSession so the next test starts signed out.
        clearSession()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Returns the first node whose Text list has an entry exactly equal to text, or null when none
     * does, including before the list has loaded.
     */
    private fun row(home: HomeFragment, text: String): SemanticsNode? {
        // The ComposeView's first child is the Compose root; it is cast to ViewRootForTest to
        // reach its semantics owner.
        val root = (home.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        // Measures and lays out first so the semantics reflect the latest state rather than the
        // last frame.
        root.measureAndLayoutForTest()
        // getAllSemanticsNodes(true) reads the merged tree, so a text inside a clickable row is
        // reported on the row's merged node, where the first test looks for OnClick.
        return root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
    }

    /** A database with the signed-in user u1 and its one inbox pn1 (+15550001), selected. */
    private fun signedInInbox(): OpenPhoneDatabase {
        // The in-memory database lives only until close closes it, so each test starts with empty
        // tables.
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        // This must come before the data-source calls below and before the activity starts, since
        // both work on the database handed over here.
        putTestDatabase(database)
        runBlocking {
            graph.accountLocalDataSource().apply {
                // u1 is the user storeSession later signs in, so the account row must exist under
                // that id.
                insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
                // The user list links u1 to pn1 as owner; without it the number would belong to no
                // member.
                insertOrUpdatePhoneNumber(sc, PhoneNumberEntity(
                    id = "pn1", sid = null, number = "+15550001", name = "Inbox", symbol = null, role = "owner",
                    dnd = null, timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null,
                    availabilityHours = null, createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null,
                    forward = null, ownerId = "u1", groupId = null, dndMessageUrl = null, voicemailUrl = null,
                    awayVoicemailUrl = null, color = null, settings = PhoneNumberAutoRecordSettings(false, false),
                ), listOf(PhoneNumberUserEntity("u1-pn1", "u1", "pn1", "ann@example.com", null, "owner", "Ann", "Lee")))
                // Selecting pn1 makes it the number whose calls and filters the calls tab reads.
                selectPhoneNumber(sc, "pn1")
            }
        }
        return database
    }

    /** The main screen, started signed in as u1, on the Home tab's calls. */
    private fun callsTab(): HomeFragment {
        // The session is stored before the activity is built so MainActivity starts signed in as
        // u1.
        storeSession("u1")
        // setup() drives the activity through create, start and resume; the controller goes into
        // started for close.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.homeTab()
        // Switches Home to the calls tab through the view model instead of tapping a tab.
        home.viewModel.selectTab(HomeTabsState.Tab.CALLS)
        return home
    }

    @Test
    fun tappingACallRowOpensItsConversationAtTheCall() {
        val database = signedInInbox()
        runBlocking {
            // One outgoing, answered, 30-second call from the inbox +15550001 to +15550002; the
            // row is expected to show the other party, +15550002.
            database.activityDao().upsertAll(listOf(ActivityEntity(
                id = "AC1", conversationId = "CN1", type = "call", status = "completed", to = "+15550002", from = "+15550001",
                direction = "outgoing", createdBy = null, createdAt = "2026-12-01T10:00:00Z", updatedAt = null, meta = null,
                body = null, sentAt = null, enrichment = null, completedAt = null, transcript = null, initiatedAt = null,
                answeredAt = "2026-12-01T10:00:00Z", answeredBy = null, duration = 30, summarizationStatus = null,
                recordingStatus = null, sid = "AC1", media = emptyList(),
            )))
        }
        val home = callsTab()
        // The outer nav host holds the conversation destination, so its navController shows where
        // the tap led.
        val appHost = home.requireActivity().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Waits until the row exists and also carries a click action, since the tap below uses
        // that action without a null check.
        waitFor({ "the calls tab showed no row of +15550002" }) { row(home, "+15550002")?.config?.getOrNull(SemanticsActions.OnClick) != null }

        // Invokes the row's OnClick action the way a tap would.
        row(home, "+15550002")!!.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor({ "the tap opened ${appHost.navController.currentDestination}" }) { appHost.navController.currentDestination?.id == R.id.conversationFragment }
        // The arguments of the entry now on top of the back stack are the ones the conversation
        // screen received.
        val arguments = appHost.navController.currentBackStackEntry!!.arguments!!
        // Comparing a pair reports both ids at once when either is wrong.
        assertEquals("CN1" to "AC1", arguments.getString("conversationId") to arguments.getString("activityId"))
    }

    @Test
    fun theUnrespondedFilterLeavesOutAnAnsweredCall() {
        val database = signedInInbox()
        runBlocking {
            (graph.accountLocalDataSource() as AccountLocalDataSourceImpl).apply {
                // Only the unresponded flag is set among the call kinds, while open and done are
                // both on, so the result depends on the unresponded rule alone.
                insertCallFilters(sc, "pn1", CallFiltersEntity(
                    isMissedActive = false, isVoicemailActive = false, isUnrespondedActive = true, isHandledByAiAgentActive = false,
                    isOutgoingActive = false, isIncomingActive = false, isAnyActive = false, isOpenActive = true, isDoneActive = true,
                    labels = arrayListOf(),
                ))
            }
            // Two incoming calls: the first nobody answered, the second Ann answered.
            database.activityDao().upsertAll(listOf("+15550002" to null, "+15550003" to "u1").mapIndexed { i, (from, answeredBy) ->
                ActivityEntity(
                    id = "AC$i", conversationId = "CN$i", type = "call", status = "completed", to = "+15550001", from = from,
                    direction = "incoming", createdBy = null, createdAt = "2026-12-01T10:0$i:00Z", updatedAt = null, meta = null,
                    body = null, sentAt = null, enrichment = null, completedAt = null, transcript = null, initiatedAt = null,
                    answeredAt = answeredBy?.let { "2026-12-01T10:0$i:00Z" }, answeredBy = answeredBy, duration = 30,
                    summarizationStatus = null, recordingStatus = null, sid = "AC$i", media = emptyList(),
                )
            })
        }
        val home = callsTab()
        // Waiting for the unanswered row first proves the list has loaded, so the null below means
        // the row was left out and not merely not shown yet.
        waitFor({ "the calls tab showed no row of +15550002" }) { row(home, "+15550002") != null }

        assertNull(row(home, "+15550003"))
    }

    @Test
    fun aVoicemailRowTakesTheStatusOfTheCallOfItsOwnConversation() {
        val database = signedInInbox()
        // The helper makes every activity incoming to +15550001, unanswered, with zero duration
        // and sid equal to id, so only id, conversation, type, caller and time differ.
        fun call(id: String, conversationId: String, type: String, from: String, createdAt: String) = ActivityEntity(
            id = id, conversationId = conversationId, type = type, status = "completed", to = "+15550001", from = from,
            direction = "incoming", createdBy = null, createdAt = createdAt, updatedAt = null, meta = null,
            body = null, sentAt = null, enrichment = null, completedAt = null, transcript = null, initiatedAt = null,
            answeredAt = null, answeredBy = null, duration = 0, summarizationStatus = null,
            recordingStatus = null, sid = id, media = emptyList(),
        )
        runBlocking {
            // A call of CN1, then a forwarded call of CN2, then CN1's voicemail.
            database.activityDao().upsertAll(listOf(
                call("AC1", "CN1", "call", "+15550002", "2026-12-01T10:00:00Z"),
                call("AC2", "CN2", "call", "+15550003", "2026-12-01T10:01:00Z"),
                call("VM1", "CN1", "voicemail", "+15550002", "2026-12-01T10:02:00Z"),
            ))
            // Only AC2 gets a call-status row. AC2 is the call just before VM1 by time, but VM1
            // shares its conversation with AC1, so the assertion tells the two candidates apart.
            database.activityDao().upsertActivityCallStatus(ActivityCallStatusEntity("AC2", "completed", null, null, null, null,
                null, "manual", null, null, "+15550009", null, null, neverRang = false, ringAbandoned = null))
        }
        val home = callsTab()
        // The message lambda prints the listed ids so a failure shows which activities are
        // missing.
        waitFor({ "the calls tab showed ${home.callListViewModel.state.value.items.map { it.id }}" }) {
            // Waits for all three stored activities, the voicemail included, to be in the view
            // model's items before reading them.
            home.callListViewModel.state.value.items.size == 3
        }

        // The voicemail follows AC1, which was not forwarded: it keeps the voicemail icon.
        assertEquals(R.drawable.ic_voicemail, home.callListViewModel.state.value.items.first { it.id == "VM1" }.callState.icon)
    }
}
