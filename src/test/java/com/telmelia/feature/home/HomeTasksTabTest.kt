/*
 * Holds two tests. The first drives the Home tab's tasks list against a local GraphQL server that
 * returns one task per page, picked by substrings of the request. It waits for both of pn1's
 * pages, opens the main screen's drawer and picks pn2, then waits for pn2's task to replace pn1's.
 * Tapping that task must open InboxTaskPagerFragment with the task's id and pn2's filter. The
 * helpers nodes, texts and tap lay out the composition and read its merged semantics tree, because
 * nothing draws under Robolectric. The second test calls TaskFilterMapper.buildTaskQuery directly
 * with a fixed clock. The class runs with a 2000dp-tall screen configuration.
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
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.featurev2.taskdetail.InboxTaskPagerFragment
import com.telmelia.mainScreen
import com.telmelia.navigation.InboxTaskPagerScreen
import com.telmelia.clearSession
import com.telmelia.feature.main.MainActivity
import com.telmelia.homeTab
import com.telmelia.storeSession
import com.telmelia.di.AppComponent
import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.TaskList.QuickFilter
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.AccountEntity
import unnamed.HomeTabsState
import unnamed.PhoneNumberUserEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.TaskFilterMapper
import unnamed.putTestDatabase

/**
 * From the Home tab's tasks tab (signed in, the main screen's start tab): the selected inbox's tasks, from the
 * server, page by page; choosing the other inbox in the drawer lists that inbox's tasks, and a tap opens the task's
 * pager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTasksTabTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Passed to every account data-source call that seeds the inboxes.
     */
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    /**
     * Swapped just before the session is stored and restored in close().
     */
    private val sessionKey = SessionTokenKey()

    @After
    fun close() {
        // Restored first, then the server is stopped and the cached database closed.
        sessionKey.restore()
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Builds an owner-role inbox entity; only the id and name vary, and its number is "+1555000"
     * followed by the id.
     */
    private fun number(id: String, name: String) = PhoneNumberEntity(
        id = id, sid = null, number = "+1555000$id", name = name, symbol = null, role = "owner",
        dnd = null, timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null,
        availabilityHours = null, createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null,
        forward = null, ownerId = "u1", groupId = null, dndMessageUrl = null, voicemailUrl = null,
        awayVoicemailUrl = null, color = null, settings = PhoneNumberAutoRecordSettings(false, false),
    )

    /** The semantics nodes of [view]'s composition, laid out as Compose's test rule does (nothing draws here). */
    private fun nodes(view: ComposeView): List<SemanticsNode> {
        // A ComposeView's first child is its composition root, which Compose exposes to tests as
        // ViewRootForTest.
        val root = view.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun texts(view: ComposeView) =
        nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The clickable node that holds [text]. */
    private fun tap(view: ComposeView, text: String) {
        // Matches the exact text; first() throws NoSuchElementException when no node holds it.
        val node = nodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var clickable: SemanticsNode? = node
        // In the merged tree the text may sit on the clickable node itself or below it. This walks
        // up through parents until a node with an OnClick action is found. If none exists, the !!
        // below throws.
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        clickable!!.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun listsTheSelectedInboxsTasksAndOpensOne() {
        // The handler chooses its reply in the order shown. A pn2 filter wins over a cursor, so
        // every pn2 request gets T3. A pn1 request with "after":"c1" gets T2, and any other
        // request gets T1.
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) server.answer("/$host/graphql") { request ->
            // The first inbox's tasks come in two pages, the second following the first's end cursor.
            val (id, title, next) = when {
                "\"phoneChannelIds\":[\"pn2\"]" in request -> Triple("T3", "Ship the order", "false")
                "\"after\":\"c1\"" in request -> Triple("T2", "Send the quote", "false")
                else -> Triple("T1", "Call back Acme", "true")
            }
            // Every page reports endCursor "c1", and hasNextPage is true only for T1's page. For
            // example, the first pn1 request gets T1 with hasNextPage true. The list then asks
            // again with after "c1" and gets T2 with hasNextPage false, so pn1 shows two tasks in
            // total.
            200 to """{"data":{"tasks":{"__typename":"TaskConnection","pageInfo":{"__typename":"PageInfo","startCursor":null,"endCursor":"c1","hasPreviousPage":false,"hasNextPage":$next},
                "edges":[{"cursor":"c1","node":{"__typename":"Task","id":"$id","title":"$title","description":null,"isCompleted":false,"phoneChannel":null,"assignedTo":null,"conversation":null,"dueDate":null}}]}}}"""
        }
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        runBlocking {
            graph.accountLocalDataSource().apply {
                insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
                // Two inboxes, each with an owner link back to u1, so both can be chosen in the
                // drawer.
                for ((id, name) in listOf("pn1" to "Sales", "pn2" to "Support")) {
                    insertOrUpdatePhoneNumber(sc, number(id, name),
                        listOf(PhoneNumberUserEntity("u1-$id", "u1", id, "ann@example.com", null, "owner", "Ann", "Lee")))
                }
                // pn1 starts selected, so the first tasks query should filter on pn1.
                selectPhoneNumber(sc, "pn1")
            }
        }
        // Signed in, the launcher opens the main screen on its Home tab.
        // The session's token is read back for the service's requests.
        sessionKey.swap()
        // Stored after the token key swap and the seeding, just before the activity is launched.
        storeSession("u1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val fragment = activity.homeTab()
            // Switches to the tasks tab through the view model, without tapping the tab.
            fragment.viewModel.selectTab(HomeTabsState.Tab.TASKS)
            val homeView = fragment.requireView() as ComposeView
            // Read fresh on each call, so failure messages and checks see every GraphQL request
            // recorded up to that moment.
            val graphql = { server.requests.filter { "graphql" in it } }

            // Both of pn1's pages must be on screen, which proves the second page was fetched.
            waitFor({ "the tab showed ${texts(homeView)}; asked ${graphql()}" }) { texts(homeView).containsAll(listOf("Call back Acme", "Send the quote")) }
            // The inbox list asks for the selected inbox's open tasks.
            check(graphql().any { "LoadTasks" in it && """"filter":{"completed":false,"phoneChannelIds":["pn1"]}""" in it }) { graphql().toString() }

            // The avatar's tap opens the main screen's drawer, where a tap on the other inbox selects it.
            fragment.onAvatarClick()
            // The main screen fragment; its root view is the DrawerLayout.
            val main = activity.mainScreen()
            val drawerLayout = main.requireView() as DrawerLayout
            waitFor({ "the drawer stayed closed" }) {
                // Nothing draws here, so the draw pass's scroll step that slides the drawer in is run as a frame would.
                drawerLayout.computeScroll()
                // START is the edge the drawer opens from here.
                drawerLayout.isDrawerOpen(GravityCompat.START)
            }
            // The drawer's Compose content lives in a child fragment of the main screen; the !!
            // fails if that fragment is absent.
            val drawerView = main.childFragmentManager.findFragmentById(R.id.fragment_drawer)!!.requireView() as ComposeView
            // Waits for the drawer row tagged for pn2 to be composed.
            waitFor({ "the drawer showed ${texts(drawerView)}" }) { nodes(drawerView).any { it.config.getOrNull(SemanticsProperties.TestTag) == "drawer_phone_number_pn2" } }
            // The tagged node itself carries the click, so its OnClick action is invoked without
            // walking up to a parent.
            nodes(drawerView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "drawer_phone_number_pn2" }.config[SemanticsActions.OnClick].action!!()

            // Waits for pn2's task to appear and for pn1's first task to be gone, which shows the
            // list was replaced rather than added to.
            waitFor({ "the tab showed ${texts(homeView)}; asked ${graphql()}" }) { "Ship the order" in texts(homeView) && "Call back Acme" !in texts(homeView) }
            // A new LoadTasks query must carry pn2 in its filter.
            check(graphql().any { "LoadTasks" in it && """"filter":{"completed":false,"phoneChannelIds":["pn2"]}""" in it }) { graphql().toString() }

            // A tap on the task opens the inbox's task pager at it.
            tap(homeView, "Ship the order")
            // The activity's navigation host; the pager is expected as its primary navigation
            // fragment.
            val host = activity.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            waitFor({ "the app showed ${host.navController.currentDestination}" }) { host.childFragmentManager.primaryNavigationFragment is InboxTaskPagerFragment }
            // The pager pages through the same inbox's tasks.
            val pager = (host.childFragmentManager.primaryNavigationFragment as InboxTaskPagerFragment).rootScreen as InboxTaskPagerScreen
            // The pager should open at T3 and page only within pn2's tasks.
            check(pager.initialTaskId == "T3" && pager.filter.phoneChannelIds == listOf("pn2")) { pager.toString() }
        } finally {
            activity.destroy()
            clearSession()
            // Drains what was posted to the main looper during teardown, after the activity is
            // destroyed and the session cleared.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    @Test
    fun timeSensitiveCapsTheDueDateAtNowExceptForCompletedTasks() {
        // Captured once; the clock below returns this same instant every time, so the equality
        // checks are exact.
        val now = Clock.System.now()
        val clock = object : Clock { override fun now() = now }
        val timeSensitive = TaskFilters(isTimeSensitive = true)
        // With the time-sensitive filter and the default status, the query's due-date cap equals
        // the clock's now.
        check(TaskFilterMapper.buildTaskQuery(timeSensitive, clock).dueDateBefore == now)
        // Choosing Completed sets completed to true and removes the due-date cap.
        val completed = TaskFilterMapper.buildTaskQuery(timeSensitive.copy(selectedStatus = QuickFilter.Completed), clock)
        check(completed.completed == true && completed.dueDateBefore == null)
    }
}
