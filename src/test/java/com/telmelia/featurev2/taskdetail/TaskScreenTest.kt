/*
 * Drives MainActivity under Robolectric against a local server and works the Compose screens
 * through their semantics trees. nodes lays out and reads the merged tree, texts flattens its
 * text, and click presses the nearest clickable ancestor of a text. serve routes every GraphQL
 * request to the entry of answers named by its operationName. openTasks and openTask then navigate
 * and wait until the list or the task is shown. Two fields carry state between requests: body
 * holds the latest request, and completed flips once TaskComplete is answered, so later LoadTask
 * replies follow the server's side of the story.
 */
package com.telmelia.featurev2.taskdetail

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.featurev2.conversation.ConversationTaskListFragment
import com.telmelia.navigation.TaskPagerFilter
import com.telmelia.navigation.deeplink.AppDeepLinks
import androidx.core.net.toUri
import java.time.Duration
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Instant
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LocalHostServer

/**
 * From the drawer's Tasks screen: a task row opens the task pager at that task, whose buttons send its
 * mutations (TaskUpdateInfo, TaskComplete, TaskUnassignUser, TaskChangeDueDate, TaskDelete) and
 * show its history; New task sends TaskCreate. The graph's GraphQL client reaches a local server that answers
 * by operation name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TaskScreenTest {
    private val server = LocalHostServer()
    /**
     * Keeps only the recorded requests that contain "/graphql", in the order the server recorded
     * them; the assertions search their bodies as text.
     */
    private val requests get() = server.requests.filter { "/graphql" in it }
    /**
     * Lazy, so the activity is built only when serve first reads it, after the handler is in
     * place; close destroys it only if it was built.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /**
     * Set by the TaskComplete answer and read by the LoadTask answer, so the reload after Complete
     * reports isCompleted true and the screen switches to Reopen.
     */
    private var completed = false
    /**
     * The latest GraphQL request body, stored before each answer is built. LoadTask answers for T2
     * when the quoted string "T2" appears anywhere in it, otherwise for T1.
     */
    private var body = ""

    /**
     * Each entry maps an operationName to a lambda, so the reply is built at request time from the
     * current completed and body. A request whose name is missing here makes getValue throw inside
     * the handler.
     */
    private val answers = mapOf(
        "LoadTasks" to { """{"tasks":{"__typename":"TaskConnection","pageInfo":{"__typename":"PageInfo","startCursor":null,"endCursor":null,"hasPreviousPage":false,"hasNextPage":false},"edges":[""" +
            """{"cursor":"c1","node":{"__typename":"Task","id":"T1","title":"Call back Acme","description":null,"isCompleted":false,"phoneChannel":null,"assignedTo":null,"conversation":null,"dueDate":null}},""" +
            """{"cursor":"c2","node":{"__typename":"Task","id":"T2","title":"Send the invoice","description":null,"isCompleted":false,"phoneChannel":null,"assignedTo":null,"conversation":null,"dueDate":null}}]}}""" },
        "LoadTask" to { val id = if (""""T2"""" in body) "T2" to "Send the invoice" else "T1" to "Call back Acme"
            """{"me":{"id":"u1"},"task":{"__typename":"Task","id":"${id.first}","title":"${id.second}","description":"About the quote","descriptionSegments":[],"isCompleted":$completed,"dueDate":null,"conversation":null,"assignedTo":{"__typename":"User","id":"u2","displayName":"Dana Cole","initials":"DC","pictureUrl":null,"isDeleted":false,"userGroups":[]},"conversationActivity":null,"phoneChannel":null}}""" },
        "TaskComplete" to { completed = true; """{"taskComplete":{"__typename":"TaskCompleteSuccess","taskId":"T1"}}""" },
        "TaskUnassignUser" to { """{"taskUnassignUser":{"__typename":"TaskUnassignUserSuccess","taskId":"T1","userId":"u2"}}""" },
        "TaskChangeDueDate" to { """{"taskChangeDueDate":{"__typename":"TaskChangeDueDateSuccess","taskId":"T1","dueDate":null}}""" },
        "LoadTaskHistory" to {
            """{"task":{"id":"T1","eventLog":{"pageInfo":{"__typename":"PageInfo","startCursor":"c1","endCursor":"c2","hasPreviousPage":false,"hasNextPage":false},"edges":[
                {"cursor":"c1","node":{"__typename":"TaskCreatedEvent","createdAt":"2024-05-01T10:00:00Z","createdBy":{"id":"u3","displayName":"Ann Lee"}}},
                {"cursor":"c2","node":{"__typename":"TaskAssignedToUserEvent","assignedAt":"2024-05-02T10:00:00Z","assignedBy":{"id":"u2","displayName":"Dana Cole"},"assignedTo":{"id":"u3","displayName":"Ann Lee"}}},
                {"cursor":"c3","node":{"__typename":"TaskArchivedEvent"}}]}}}"""
        },
        "TaskUpdateInfo" to { """{"taskUpdateInfo":{"__typename":"TaskUpdateInfoSuccess","taskId":"T1","revision":"2"}}""" },
        "TaskDelete" to { """{"taskDelete":{"__typename":"TaskDeleteSuccess"}}""" },
        "TaskCreate" to { """{"taskCreate":{"__typename":"TaskCreateSuccess","taskId":"T2","revision":"1"}}""" },
        "TaskCount" to { """{"tasks":{"totalCount":2}}""" },
        "MeTaskFilterUser" to { """{"me":{"id":"u1","displayName":"Ann Lee","initials":"AL","pictureUrl":null}}""" },
        "MyOverdueTaskCount" to { """{"me":{"id":"u1","overdueTaskCount":0}}""" },
    )

    /**
     * The activity is destroyed first. The main looper then idles 100 ms so queued work runs while
     * the server is still up, and only then is the server closed.
     */
    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
    }

    /**
     * Waits with waitFor until done holds. The timeout message calls what() only when it fails, so
     * it shows the state at the moment of giving up.
     */
    private fun await(what: () -> Any?, done: () -> Boolean) = waitFor({ "timed out at ${what()}" }, done)

    /**
     * The fragment's view must be a ComposeView whose first child is the compose root. Measuring
     * and laying out first makes the semantics match the latest state. The true argument asks for
     * merged nodes, so a row's texts can share one node.
     */
    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Takes the first node that has a text exactly equal to text, then walks from that node up its
     * parents to the first one with OnClick. Either step throws NoSuchElementException when
     * nothing matches.
     */
    private fun click(fragment: Fragment, text: String) =
        nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /** The app over the local GraphQL server. */
    private fun serve(): NavHostFragment {
        // The body is stored before the answer lambda runs so LoadTask can read it. The regex
        // takes the first operationName in the request, and the reply wraps that lambda's output
        // in a data object with status 200.
        server.answer("/api.voiceapp.example/graphql") { request ->
            body = request
            200 to """{"data":${answers.getValue(Regex(""""operationName":"(\w+)"""").find(request)!!.groupValues[1])()}}"""
        }
        // controller.value builds and sets up the activity here the first time, so the handler
        // above is always registered before any request.
        return controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
    }

    /** The drawer's Tasks screen, once it lists the tasks. */
    private fun openTasks(): Pair<NavHostFragment, Fragment> {
        val host = serve()
        host.navController.navigate(R.id.globalTasksFragment)
        // Idling runs the pending navigation, so primaryNavigationFragment is already the Tasks
        // list when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment!!
        // The first task title appearing means LoadTasks has been answered and the list is drawn.
        await({ texts(list) }) { "Call back Acme" in texts(list) }
        return host to list
    }

    private fun openTask(title: String = "Call back Acme"): Pair<NavHostFragment, Fragment> {
        val (host, list) = openTasks()
        click(list, title)
        // The row's click navigates asynchronously, so this polls until the primary fragment is
        // the global pager.
        await({ host.navController.currentDestination }) { host.childFragmentManager.primaryNavigationFragment is GlobalTaskPagerFragment }
        val task = host.childFragmentManager.primaryNavigationFragment!!
        // Complete is only drawn once LoadTask has filled the task screen, so its presence marks
        // the detail as loaded.
        await({ texts(task) }) { "Complete" in texts(task) }
        return host to task
    }

    @Test
    fun aTaskRowOpensTheTaskAndCompleteSendsTaskComplete() {
        val (_, task) = openTask()
        assertTrue(texts(task).containsAll(listOf("Call back Acme", "About the quote", "Dana Cole")))

        click(task, "Complete")

        // Once the server has completed it, the task is loaded again and offers Reopen.
        await({ texts(task) }) { "Reopen" in texts(task) }
        // Checks the body text of the recorded request itself, so both the operation name and the
        // task id T1 must be in the same request.
        assertTrue(requests.any { """"operationName":"TaskComplete"""" in it && """"taskId":"T1"""" in it })
    }

    @Test
    fun aRowOpensThePagerAtThatTaskAndSwipingShowsTheOtherTask() {
        val (_, pager) = openTask("Send the invoice")
        // Opening the second row shows only that task, so the first title is not yet on screen.
        assertTrue("Call back Acme" !in texts(pager))

        // The pager opened at the second task, so paging left must bring in the first one.
        nodes(pager).first { SemanticsActions.PageLeft in it.config }.config[SemanticsActions.PageLeft].action!!.invoke()

        await({ texts(pager) }) { "Call back Acme" in texts(pager) }
    }

    @Test
    fun theInboxPagerPagesThroughTheTasksOfItsFilter() {
        val host = serve()
        // Built from positional arguments: phone channel pn1, completed false, the rest null. The
        // assertion below expects exactly this filter in the GraphQL variables, with completed
        // before phoneChannelIds.
        val filter = TaskPagerFilter(listOf("pn1"), false, null, null, null, null)
        // Opens the pager deep link at T2 with the filter, without going through any list.
        host.navController.navigate(AppDeepLinks.taskListUri("task-pager", "T2", null, null, filter).toUri())
        shadowOf(Looper.getMainLooper()).idle()
        val pager = host.childFragmentManager.primaryNavigationFragment as InboxTaskPagerFragment

        await({ texts(pager) }) { "Send the invoice" in texts(pager) }
        assertTrue(requests.any { """"filter":{"completed":false,"phoneChannelIds":["pn1"]}""" in it })
    }

    @Test
    fun aConversationsTaskListAsksForTheConversationsTasks() {
        val host = serve()
        host.navController.navigate(AppDeepLinks.conversationTaskListUri("C1", "Acme").toUri())
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment as ConversationTaskListFragment

        await({ texts(list) }) { "Call back Acme" in texts(list) }
        assertTrue(requests.any { """"linkedToConversation":"C1"""" in it })
    }

    @Test
    fun unassignAndADueDatePresetSendTheirMutations() {
        val (_, task) = openTask()

        click(task, "Unassign")
        // The label is read from the app's resources, so the click follows the string resource
        // rather than a fixed text.
        click(task, task.getString(R.string.task_detail_due_date_preset_in_a_week))

        // Waits for the due date request, which comes after the unassign request, so both are in
        // requests when the checks run.
        await({ requests }) { requests.any { """"operationName":"TaskChangeDueDate"""" in it } }
        assertTrue(requests.any { """"operationName":"TaskUnassignUser"""" in it && """"input":{"taskId":"T1","userId":"u2"}""" in it })
        // Takes the dueDate sent by the last TaskChangeDueDate request and parses it as an
        // Instant. The in-a-week preset must land between 6 and 8 days from now, a window that
        // doesn't depend on the exact time of day the preset picks.
        val dueDate = Regex(""""dueDate":"([^"]+)"""").find(requests.last { "TaskChangeDueDate" in it })!!.groupValues[1]
        val due = Instant.parse(dueDate) - Clock.System.now()
        assertTrue(dueDate, due > 6.days && due < 8.days)

        // The presets' labels are the task screen's strings, the custom one with them.
        assertTrue(texts(task).toString(), listOf(R.string.task_detail_due_date_preset_tomorrow, R.string.task_detail_due_date_preset_in_2_days,
            R.string.task_detail_due_date_preset_in_3_days, R.string.task_detail_due_date_preset_custom).all { task.getString(it) in texts(task) })
    }

    @Test
    fun historyListsTheTasksEventsByWhoDidWhat() {
        val (_, task) = openTask()

        click(task, "History")

        // With merged semantics a history row reads as actor, verb, then target. This waits for
        // the assignment line and then checks for the creation line, both from the first two
        // events.
        await({ texts(task) }) { texts(task).any { it.startsWith("Dana Cole Task history verb assigned Ann Lee") } }
        assertTrue(texts(task).toString(), texts(task).any { it.startsWith("Ann Lee Task history verb created") })
        // Checks that the history was asked for task T1 with a page size of 50.
        assertTrue(requests.any { """"operationName":"LoadTaskHistory"""" in it && """"taskId":"T1","first":50""" in it })
    }

    @Test
    fun editingTheTitleSendsTaskUpdateInfoWithTheDescription() {
        val (_, task) = openTask()
        click(task, "Edit")
        shadowOf(Looper.getMainLooper()).idle()
        // The first node that accepts SetText is taken to be the title field. The idle calls let
        // the edit mode and then the new text settle before Save.
        nodes(task).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Call back Acme today"))
        shadowOf(Looper.getMainLooper()).idle()

        click(task, "Save")

        await({ requests }) { requests.any { "TaskUpdateInfo" in it } }
        // single fails if TaskUpdateInfo was sent more than once. The unchanged description must
        // go along with the new title.
        val update = requests.single { """"operationName":"TaskUpdateInfo"""" in it }
        assertTrue(update, """"input":{"taskId":"T1","title":"Call back Acme today","description":"About the quote"}""" in update)
    }

    @Test
    fun deleteSendsTaskDeleteAndTheTaskLeavesThePager() {
        val (_, task) = openTask()

        click(task, "Delete")

        // The pager drops the deleted task and shows the next one.
        await({ texts(task) }) { "Send the invoice" in texts(task) && "Call back Acme" !in texts(task) }
        assertTrue(requests.any { """"operationName":"TaskDelete"""" in it && """"taskId":"T1"""" in it })
    }

    @Test
    fun newTaskSendsTaskCreateAndLoadsTheListAgain() {
        val (_, list) = openTasks()
        click(list, "New task")
        shadowOf(Looper.getMainLooper()).idle()
        nodes(list).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Send the quote"))
        shadowOf(Looper.getMainLooper()).idle()

        click(list, "Create")

        // A second LoadTasks request means the list loaded again after the create; the first one
        // came from openTasks.
        await({ requests }) { requests.count { """"operationName":"LoadTasks"""" in it } == 2 }
        val create = requests.single { """"operationName":"TaskCreate"""" in it }
        // The dialog sends an empty string, not null, for the description that was left blank.
        assertTrue(create, """"input":{"task":{"title":"Send the quote","description":""}}""" in create)
        assertTrue("New task" in texts(list))
    }
}
