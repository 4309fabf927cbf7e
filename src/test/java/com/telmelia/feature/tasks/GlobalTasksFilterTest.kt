package com.telmelia.feature.tasks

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
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase
import unnamed.settingsDataStore
import unnamed.Workspace
import androidx.datastore.preferences.core.edit

/**
 * From the drawer's Tasks: MainActivity, signed in, goes where the drawer's Tasks row goes
 * (action_main_to_tasks); the list (GlobalTaskListPresenter) loads the open tasks; the filters
 * sheet (TaskFiltersStateProducer) narrows it to the completed ones, the To do quick filter
 * brings back the open ones, the Time sensitive one shows those due until now, loaded once, and Assigned to me
 * those of the signed-in user
 * (GraphQL LoadTasks at a local server, through the graph's client); the list logs that it was viewed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class GlobalTasksFilterTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val context = RequestContext("GlobalTasksFilterTest")
    private val sessionKey = SessionTokenKey()

    @After
    fun close() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
        sessionKey.restore()
        runBlocking { application.settingsDataStore.edit { it.clear() } }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun nodes(fragment: GlobalTasksFragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(fragment: GlobalTasksFragment) =
        nodes(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun tap(fragment: GlobalTasksFragment, text: String) =
        generateSequence(nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun theFiltersSheetNarrowsTheTasksAndTheQuickFiltersBringThemBack() {
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) {
            server.answer("/$host/graphql") { request ->
                val (id, title) = if (""""completed":true""" in request) "T2" to "Sent the quote" else "T1" to "Call back Acme"
                200 to when {
                    """"operationName":"TaskCount"""" in request -> """{"data":{"tasks":{"totalCount":2}}}"""
                    """"operationName":"MeTaskFilterUser"""" in request -> """{"data":{"me":{"id":"u1","displayName":"Ann Lee","initials":"AL","pictureUrl":null}}}"""
                    """"operationName":"MyOverdueTaskCount"""" in request -> """{"data":{"me":{"id":"u1","overdueTaskCount":0}}}"""
                    else -> """{"data":{"tasks":{"__typename":"TaskConnection","pageInfo":{"__typename":"PageInfo","startCursor":null,"endCursor":"c1","hasPreviousPage":false,"hasNextPage":false},
                    "edges":[{"cursor":"c1","node":{"__typename":"Task","id":"$id","title":"$title","description":null,"isCompleted":false,"phoneChannel":null,"assignedTo":null,"conversation":null,"dueDate":null}}]}}}"""
                }
            }
        }
        sessionKey.swap()
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        runBlocking { graph.workspaceManager().saveWorkspace(Workspace("u1::o1", "u1", "o1", null, null), null, isCurrent = true) }
        // The application's Compose Resources context holder (its manifest provider), for the filters sheet's strings.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val navController = host.navController
            // The drawer's Tasks row: navigateTo(R.id.action_main_to_tasks) from the main screen.
            navController.navigate(navController.graph.findNode(R.id.mainFragment)!!.getAction(R.id.action_main_to_tasks)!!.destinationId)
            val tasks = { host.childFragmentManager.fragments.filterIsInstance<GlobalTasksFragment>().firstOrNull { it.view != null } }
            waitFor({ "no open tasks: ${tasks()?.let(::texts)} ${server.requests}" }) { tasks()?.let { "Call back Acme" in texts(it) } == true }
            // The list logs that it was viewed.
            check(ShadowLog.getLogsForTag("Telmelia").any { it.msg.startsWith("EVENT: global_task_list_viewed") }) { ShadowLog.getLogsForTag("Telmelia").map { it.msg }.toString() }

            // The filters sheet: completed, then done.
            tap(tasks()!!, application.getString(R.string.task_filter_more_filters))
            waitFor({ "no filters sheet: ${texts(tasks()!!)}" }) { application.getString(R.string.done) in texts(tasks()!!) }
            tap(tasks()!!, application.getString(R.string.task_filter_completed))
            tap(tasks()!!, application.getString(R.string.done))
            waitFor({ "no completed tasks: ${texts(tasks()!!)} ${server.requests}" }) { "Sent the quote" in texts(tasks()!!) }

            tap(tasks()!!, application.getString(R.string.task_filter_todo))
            waitFor({ "no open tasks again: ${texts(tasks()!!)} ${server.requests}" }) { "Call back Acme" in texts(tasks()!!) }
            check(server.requests.any { """"operationName":"LoadTasks"""" in it && """"completed":false""" in it }) { server.requests.toString() }

            // The Time sensitive quick filter: the open tasks due until now, loaded once, and the list settles.
            tap(tasks()!!, application.getString(R.string.task_filter_time_sensitive))
            val timeSensitiveLoads = { server.requests.count { """"operationName":"LoadTasks"""" in it && """"dueDateBefore"""" in it } }
            waitFor({ "no time-sensitive tasks: ${texts(tasks()!!)} ${server.requests}" }) { timeSensitiveLoads() > 0 && "Call back Acme" in texts(tasks()!!) }
            val loads = timeSensitiveLoads()
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
            check(timeSensitiveLoads() == loads && "Call back Acme" in texts(tasks()!!)) { "loads again: ${timeSensitiveLoads()} after $loads" }

            // Assigned to me: the signed-in user's tasks.
            tap(tasks()!!, application.getString(R.string.task_filter_assigned_to_me))
            waitFor({ "no tasks assigned to u1: ${server.requests}" }) { server.requests.any { """"operationName":"LoadTasks"""" in it && """"assignedTo":"u1"""" in it } }
        } finally {
            controller.destroy()
        }
    }

    /**
     * The filters sheet offers the inbox, conversation, assignee and due date filters; the inbox
     * and assignee ones open their pickers (the inbox picker over the user's inboxes, the phone user
     * picker over the workspace's members), each pick narrows the list (the LoadTasks filter), and
     * the inboxes cleared in their picker widen it again.
     */
    @Test
    fun theFiltersSheetsPickersNarrowTheTasksAndClearedInboxesWidenThem() {
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) {
            server.answer("/$host/graphql") { request ->
                val (id, title) = when {
                    """"phoneChannelIds":["pn2"]""" in request -> "T3" to "Support follow-up"
                    """"assignedTo":"u2"""" in request -> "T4" to "Dana's renewal"
                    else -> "T1" to "Call back Acme"
                }
                200 to when {
                    """"operationName":"TaskCount"""" in request -> """{"data":{"tasks":{"totalCount":2}}}"""
                    """"operationName":"LoadTasks"""" in request -> """{"data":{"tasks":{"__typename":"TaskConnection","pageInfo":{"__typename":"PageInfo","startCursor":null,"endCursor":"c1","hasPreviousPage":false,"hasNextPage":false},
                    "edges":[{"cursor":"c1","node":{"__typename":"Task","id":"$id","title":"$title","description":null,"isCompleted":false,"phoneChannel":null,"assignedTo":null,"conversation":null,"dueDate":null}}]}}}"""
                    // The current user, the overdue count and the user's inboxes each read their own fields of me.
                    else -> """{"data":{"me":{"id":"u1","displayName":"Ann Lee","initials":"AL","pictureUrl":null,"overdueTaskCount":0,"userGroups":[
                      {"group":{"__typename":"PhoneChannelGroup","id":"g1","phoneChannel":{"id":"pn1","name":"Sales","symbol":null,"phoneNumber":{"id":"n1","formatted":"(555) 000-0001"}}}},
                      {"group":{"__typename":"PhoneChannelGroup","id":"g2","phoneChannel":{"id":"pn2","name":"Support","symbol":null,"phoneNumber":{"id":"n2","formatted":"(555) 000-0002"}}}}]}}}"""
                }
            }
        }
        server.answer("/account.service.example/v2/workspace/phoneNumbers", 200, """[
            {"id":"pn1","users":[{"id":"u1","firstName":"Ann","lastName":"Lee"},{"id":"u2","firstName":"Dana","lastName":"Cole"}]}]""")
        sessionKey.swap()
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val navController = host.navController
            navController.navigate(navController.graph.findNode(R.id.mainFragment)!!.getAction(R.id.action_main_to_tasks)!!.destinationId)
            val tasks = { host.childFragmentManager.fragments.filterIsInstance<GlobalTasksFragment>().firstOrNull { it.view != null } }
            val shows = { text: String -> tasks()?.let { text in texts(it) } == true }
            waitFor({ "no open tasks: ${tasks()?.let(::texts)} ${server.requests}" }) { shows("Call back Acme") }
            val done = application.getString(R.string.done)
            // Taps [choice] in the picker that a filter of the sheet opens, waits for [shown], closes
            // the picker with its Done and applies the sheet.
            fun pick(filter: Int, choice: String, shown: String) {
                tap(tasks()!!, application.getString(R.string.task_filter_more_filters))
                waitFor({ "no filters sheet: ${texts(tasks()!!)}" }) { shows(application.getString(filter)) }
                check(listOf(R.string.task_more_filters_inbox_label, R.string.task_more_filters_conversation_label, R.string.task_more_filters_assignee_label,
                    R.string.task_more_filters_due_date_label).all { shows(application.getString(it)) }) { texts(tasks()!!).toString() }
                tap(tasks()!!, application.getString(filter))
                waitFor({ "no $choice in the picker: ${texts(tasks()!!)} ${server.requests}" }) { shows(choice) }
                tap(tasks()!!, choice)
                waitFor({ "no $shown in the picker: ${texts(tasks()!!)}" }) { shows(shown) }
                tap(tasks()!!, done)
                waitFor({ "no sheet after the picker: ${texts(tasks()!!)}" }) { shows(application.getString(R.string.clear_filters)) }
                tap(tasks()!!, done)
            }

            // The inbox picker: Support narrows the list to its tasks, No inbox widens it again.
            pick(R.string.task_more_filters_inbox_label, "Support", "✓ Support")
            waitFor({ "no Support tasks: ${texts(tasks()!!)} ${server.requests}" }) { shows("Support follow-up") }
            pick(R.string.task_more_filters_inbox_label, "No inbox", "Support")
            waitFor({ "no tasks of every inbox: ${texts(tasks()!!)} ${server.requests}" }) { shows("Call back Acme") }

            check(server.requests.last { """"operationName":"LoadTasks"""" in it }.let { "pn2" !in it }) { server.requests.toString() }

            // The phone user picker: Dana narrows the list to her tasks.
            pick(R.string.task_more_filters_assignee_label, "Dana Cole", "✓ Dana Cole")
            waitFor({ "no tasks of Dana: ${texts(tasks()!!)} ${server.requests}" }) { shows("Dana's renewal") }
        } finally {
            controller.destroy()
        }
    }
}
