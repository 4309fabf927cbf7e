/*
 * Runs task creation from a cold start. Local routes answer TaskCreate on both API hosts and the
 * workspace's phone numbers on the account service, and a session and account for u1 are stored
 * before MainActivity launches on the link. The test fills the sheet through Compose semantics
 * actions, picks a due date preset and an assignee, then checks the recorded TaskCreate request
 * and that the sheet closes. Every lookup re-reads the sheet and its semantics tree, because nodes
 * go stale after recomposition.
 */
package com.telmelia.featurev2.taskcreate

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.interaction.CreateTaskBottomSheetFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import unnamed.RequestContext
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * From a cold start: MainActivity launched with CreateTaskScreen's link
 * (quo://kmp/task-create with the conversation) opens the create-task sheet, which creates the
 * task with its title, description, a preset due date and a member of the inbox picked in the
 * phone user picker (from the workspace's phone numbers at the local account server) for that
 * conversation and activity in the inbox (GraphQL TaskCreate at a local server) and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateTaskLinkTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Registered through putTestDatabase at construction; close takes whatever InMemoryCache holds
     * under "db" and closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val context = RequestContext("CreateTaskLinkTest")
    private val sessionKey = SessionTokenKey()

    /**
     * The activity is destroyed in the test's finally block, so teardown starts by idling 100 ms
     * before closing the server and clearing the session.
     */
    @After
    fun close() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
        sessionKey.restore()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun nodes(sheet: CreateTaskBottomSheetFragment): List<SemanticsNode> =
        ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Finds the first node with a text value exactly equal to the label, or returns null.
     */
    private fun node(sheet: CreateTaskBottomSheetFragment, text: String): SemanticsNode? =
        nodes(sheet).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /**
     * Walks up from the labelled node to the first ancestor, itself included, that has a click
     * action; a missing label gives an empty sequence, and first then throws.
     */
    private fun click(sheet: CreateTaskBottomSheetFragment, text: String) =
        generateSequence(node(sheet, text)) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun theCreateLinkOpensTheSheetWhichCreatesTheConversationsTask() {
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) {
            // Every GraphQL request on either host gets the same TaskCreate success with task id
            // T9.
            server.answer("/$host/graphql", 200, """{"data":{"taskCreate":{"__typename":"TaskCreateSuccess","taskId":"T9","revision":"1"}}}""")
        }
        // The workspace's numbers with their members: PN1's are Ann and Dana, PN2's Bo.
        server.answer("/account.service.example/v2/workspace/phoneNumbers", 200, """[
            {"id":"PN1","users":[{"id":"u1","firstName":"Ann","lastName":"Lee"},{"id":"u2","firstName":"Dana","lastName":"Cole"}]},
            {"id":"PN2","users":[{"id":"u3","firstName":"Bo","lastName":"Wu"}]}]""")
        // Paired with restore in close.
        sessionKey.swap()
        runBlocking {
            graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))
            // Stores u1 as the signed-in account, matching the user of the saved tokens.
            graph.accountLocalDataSource().insertAccount(ServiceContext(ServiceContext.Operation.Action, "CreateTaskLinkTest"),
                AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
        }
        // initialInboxId PN1 ties the sheet to that inbox, whose members are Ann and Dana; the
        // conversation and activity ids are expected back in the request.
        val link = "quo://kmp/task-create?initialInboxId=PN1&conversationId=CN1&conversationName=Acme&activityId=AC1"
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            // Returns the first create-task sheet that has a view, or null before it is created
            // and after it closes; the final wait relies on that null.
            val sheet = { host.childFragmentManager.fragments.filterIsInstance<CreateTaskBottomSheetFragment>().firstOrNull { it.view != null } }
            waitFor({ "no sheet at ${host.navController.currentDestination}" }) { sheet()?.let { node(it, "New task") } != null }
            click(sheet()!!, "New task")
            // Two text-input nodes mean both fields are shown, and they are taken in tree order as
            // title, then description.
            waitFor({ "no title field" }) { nodes(sheet()!!).count { SemanticsActions.SetText in it.config } == 2 }
            val (title, description) = nodes(sheet()!!).filter { SemanticsActions.SetText in it.config }
            title.config[SemanticsActions.SetText].action!!(AnnotatedString("Send the quote"))
            description.config[SemanticsActions.SetText].action!!(AnnotatedString("Three seats"))
            // A preset sets the date; the wait only checks that some "Due " label appears, not
            // which day it shows.
            click(sheet()!!, "In 2 days")
            waitFor({ "no due date" }) { nodes(sheet()!!).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("Due ") } } }
            click(sheet()!!, "Assign")
            // On timeout the message lists the phoneNumbers requests seen so far.
            waitFor({ "no members: ${server.requests.filter { "phoneNumbers" in it }}" }) { node(sheet()!!, "Dana Cole") != null }
            // Bo Wu belongs to PN2, so he must not appear in the PN1 picker.
            assertTrue(node(sheet()!!, "Bo Wu") == null)
            click(sheet()!!, "Dana Cole")
            // The check mark shows Dana is selected before Done closes the picker.
            waitFor({ "not selected" }) { node(sheet()!!, "✓ Dana Cole") != null }
            click(sheet()!!, "Done")
            waitFor({ "no assignee" }) { node(sheet()!!, "Assigned to Dana Cole") != null }
            // Create is enabled once the typed title has been composed.
            val create = { generateSequence(node(sheet()!!, "Create")) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            // Sending apply notifications pushes the snapshot writes from the SetText actions to
            // the composition; create is looked up again on each pass because the tree is rebuilt.
            waitFor({ "Create stays off" }) { Snapshot.sendApplyNotifications(); SemanticsProperties.Disabled !in create().config }
            create().config[SemanticsActions.OnClick].action!!.invoke()

            val request = { server.requests.firstOrNull { """"operationName":"TaskCreate"""" in it } }
            waitFor({ "no TaskCreate: ${server.requests}" }) { request() != null }
            // u2 is Dana Cole's id in the phoneNumbers answer; for the due date, only the key
            // followed by the opening quote of a string value is checked.
            assertTrue(request()!!, listOf("\"Send the quote\"", "\"Three seats\"", "\"assignedTo\":\"u2\"", "\"dueDate\":\"",
                "\"PN1\"", "\"CN1\"", "\"AC1\"").all { it in request()!! })
            // The sheet is expected to close once the task is created.
            waitFor({ "sheet still open" }) { sheet() == null }
        } finally {
            // Destroys the activity even when a wait or an assertion fails.
            controller.destroy()
        }
    }
}
