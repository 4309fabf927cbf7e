/*
 * Drives a task's detail screen through four changes started from a task link: moving the task to
 * another inbox, removing its inbox, linking a conversation and assigning a member. One canned
 * GraphQL body answers every operation on both API hosts, and the account service answers the
 * workspace's phone numbers. The local database holds the user's two inboxes and one conversation.
 * After each tap the test polls until a matching mutation, identified by operation name and input
 * fragments, appears among the server's recorded requests.
 */
package com.telmelia.featurev2.taskdetail

import android.content.Intent
import android.net.Uri
import android.os.Looper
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
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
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
import unnamed.ConversationEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * From a cold start: MainActivity launched with a task's link (quo://kmp/task-detail)
 * shows the task in its inbox; moving it to another of the user's inboxes (picked in the inbox
 * picker, which lists them from PhoneChannelList) sends TaskMoveToPhoneChannel, taking it out of
 * its inbox TaskUnlinkPhoneChannel, and linking one of the
 * inbox's conversations TaskLinkConversation, and assigning it to a member picked in the phone user
 * picker (the inbox's members from the workspace's phone numbers) TaskAssignUser, each through the
 * graph's clients at a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TaskInboxAndConversationTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Registered through putTestDatabase at construction and filled by the test; close takes
     * whatever InMemoryCache holds under "db" and closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val context = RequestContext("TaskInboxAndConversationTest")
    private val sessionKey = SessionTokenKey()

    @After
    fun close() {
        // The activity is already destroyed in the test's finally block when this runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
        sessionKey.restore()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Measures and lays out the fragment's Compose root, then returns its merged semantics nodes.
     */
    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Finds the first node with the exact text, then climbs to the nearest ancestor, itself
     * included, that can be clicked; it throws if the text or a clickable ancestor is missing.
     */
    private fun click(fragment: Fragment, text: String) =
        nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Builds an inbox row with the given id and name and a number made by appending the id, so
     * "pn1" gives "+1555000pn1"; all other fields are fixed.
     */
    private fun inbox(id: String, name: String) = PhoneNumberEntity(id, null, "+1555000$id", name, null, "owner", null, null, false,
        null, null, null, null, null, null, null, null, "u1", null, null, null, null, null, PhoneNumberAutoRecordSettings(false, false))

    /**
     * True once any recorded request names the operation and contains every given part as plain
     * text, so each part must match the request's JSON exactly.
     */
    private fun sent(operation: String, vararg parts: String) =
        server.requests.any { """"operationName":"$operation"""" in it && parts.all { part -> part in it } }

    @Test
    fun aTaskMovesInboxLinksAConversationAndIsAssignedToAPickedMember() {
        // One answer for every operation: each reads its own root field.
        val data = """{"data":{"me":{"id":"u1","userGroups":[
              {"group":{"__typename":"PhoneChannelGroup","id":"g1","phoneChannel":{"id":"pn1","name":"Sales","symbol":null,"phoneNumber":{"id":"n1","formatted":"(555) 000-0001"}}}},
              {"group":{"__typename":"PhoneChannelGroup","id":"g2","phoneChannel":{"id":"pn2","name":"Support","symbol":null,"phoneNumber":{"id":"n2","formatted":"(555) 000-0002"}}}}]},
            "task":{"__typename":"Task","id":"T1","title":"Call back Acme","description":null,"descriptionSegments":[],"isCompleted":false,"dueDate":null,
              "assignedTo":null,"phoneChannel":{"id":"pn1","name":"Sales","symbol":null},"conversation":{"__typename":"Conversation","id":"c1","name":"Acme","participants":[]},
              "conversationActivity":null},
            "taskMoveToPhoneChannel":{"__typename":"TaskMoveToPhoneChannelSuccess","taskId":"T1","revision":"2"},
            "taskUnlinkPhoneChannel":{"__typename":"TaskUnlinkPhoneChannelSuccess","taskId":"T1","revision":"3"},
            "taskLinkConversation":{"__typename":"TaskLinkConversationSuccess","taskId":"T1","revision":"4"},
            "taskAssignUser":{"__typename":"TaskAssignUserSuccess","taskId":"T1","userId":"u2"}}}"""
        // Same body for both hosts, so the test does not depend on which one the build targets.
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) server.answer("/$host/graphql", 200, data)
        // The workspace's numbers with their members: pn1's are Ann and Dana, pn2's Bo.
        server.answer("/account.service.example/v2/workspace/phoneNumbers", 200, """[
            {"id":"pn1","users":[{"id":"u1","firstName":"Ann","lastName":"Lee"},{"id":"u2","firstName":"Dana","lastName":"Cole"}]},
            {"id":"pn2","users":[{"id":"u3","firstName":"Bo","lastName":"Wu"}]}]""")
        // Paired with restore in close, and done before the tokens are saved.
        sessionKey.swap()
        runBlocking {
            graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))
            val sc = ServiceContext(ServiceContext.Operation.Action, "TaskInboxAndConversationTest")
            // Stores u1 as the signed-in account, matching the saved tokens' user.
            graph.accountLocalDataSource().insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            // Both inboxes list u1 as their only user row.
            for ((id, name) in listOf("pn1" to "Sales", "pn2" to "Support")) {
                database.phoneNumberDao().insertOrUpdatePhoneNumberWithUsers(inbox(id, name),
                    listOf(PhoneNumberUserEntity("u1", "u1", id, "ann@example.com", null, "owner", "Ann", "Lee")))
            }
            // c2 "Globex" exists only in this database row, not in the canned answer, so when it
            // shows in the picker it has come from the local data; its inbox is pn1.
            database.conversationDao().insertConversations(listOf(ConversationEntity("c2", null, "2024-01-02", null, "2024-01-01",
                "2024-01-01", null, null, emptyMap(), 0, "u1", "pn1", null, null, "+15550009", "Globex", false, false)))
        }
        // taskId T1 matches the id of the canned task.
        val link = "quo://kmp/task-detail?taskId=T1"
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val task = { host.childFragmentManager.primaryNavigationFragment as? TaskDetailFragment }
            // Waits for the task fragment's view and its "Move to inbox" action, and names the
            // current destination on timeout.
            waitFor({ "no task at ${host.navController.currentDestination}" }) { task()?.view != null && "Move to inbox" in texts(task()!!) }

            click(task()!!, "Move to inbox")
            // "Support" is pn2 in the canned userGroups list.
            waitFor({ "no inboxes: ${texts(task()!!)}" }) { "Support" in texts(task()!!) }
            click(task()!!, "Support")
            // The input must carry pn2, the id of the picked inbox.
            waitFor({ "no move: ${server.requests}" }) { sent("TaskMoveToPhoneChannel", """"input":{"taskId":"T1","phoneChannelId":"pn2"}""") }

            click(task()!!, "Move to inbox")
            // "No inbox" is offered in the same picker.
            waitFor({ "no inbox choice: ${texts(task()!!)}" }) { "No inbox" in texts(task()!!) }
            click(task()!!, "No inbox")
            // Only the task id is checked for this operation.
            waitFor({ "no unlink: ${server.requests}" }) { sent("UnlinkTaskPhoneChannel", """"taskId":"T1"""") }

            click(task()!!, "Link conversation")
            waitFor({ "no conversations: ${texts(task()!!)}" }) { "Globex" in texts(task()!!) }
            click(task()!!, "Globex")
            // c2 is Globex's id from the database row.
            waitFor({ "no link: ${server.requests}" }) { sent("TaskLinkConversation", """"input":{"taskId":"T1","conversationId":"c2"}""") }
            // The canned task names conversation c1 "Acme", and the screen is expected to show
            // "Linked to Acme" after the link.
            waitFor({ texts(task()!!).toString() }) { "Linked to Acme" in texts(task()!!) }

            click(task()!!, "Assign")
            // The failure message includes any phoneNumbers requests sent, showing whether members
            // were fetched at all.
            waitFor({ "no members: ${texts(task()!!)} ${server.requests.filter { "phoneNumbers" in it }}" }) { "Dana Cole" in texts(task()!!) }
            // The canned task's inbox is pn1, so only its members Ann and Dana are offered, not
            // pn2's Bo.
            assertTrue("Bo Wu" !in texts(task()!!))
            click(task()!!, "Dana Cole")
            // The check mark shows the selection before Done confirms it.
            waitFor({ "not selected" }) { "✓ Dana Cole" in texts(task()!!) }
            click(task()!!, "Done")
            // u2 is Dana Cole's id in the phoneNumbers answer.
            waitFor({ "no assign: ${server.requests}" }) { sent("TaskAssignUser", """"input":{"taskId":"T1","userId":"u2"}""") }
        } finally {
            // Destroys the activity even when a wait or an assertion fails.
            controller.destroy()
        }
    }
}
