/*
 * Runs a conversation sync from activity start and checks the call transcript screen. Before the
 * activity starts, the test seeds account US1 with saved tokens, its phone number PN1,
 * conversation CN1 and member US2. It registers an activity page holding one completed call with a
 * summary and a two-line transcript. After setup it waits for the main screen, opens the
 * conversation by deep link, clicks the call summary title and reads the details fragment's texts.
 * The session key is swapped when the test object is made and restored last in close().
 */
package com.telmelia.feature.conversation.callsummary

import android.net.Uri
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
import com.telmelia.feature.conversation.callsummary.details.AiCallSummaryDetailsFragment
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * From the program's start, over the local server that the hosts point at: the activity sync
 * of a conversation opened by its link (quo://conversation/CN1) stores a call's summary and its
 * transcript (the API's callSummary and callTranscript, through CallSummaryDao and
 * CallTranscriptDao); the call's summary opens the details screen, which shows the transcript's
 * lines, the speaker named by the stored member where the line names one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallTranscriptTest {
    /**
     * Serves the activity page registered in the test and records requests.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Built but not set up; setup() runs only after the data is seeded.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    /**
     * The result of swap() is kept, so close() can restore it.
     */
    private val sessionKey = SessionTokenKey().swap()

    @After
    fun close() {
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        // Clears the tokens under the same RequestContext name used when saving them.
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("CallTranscriptTest")) }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        // Restored last, after the stored tokens are cleared.
        sessionKey.restore()
    }

    /**
     * Measures and lays out the given Compose view's root, then returns all nodes of its merged
     * tree.
     */
    private fun nodes(view: ComposeView): List<SemanticsNode> =
        (view.getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Flattens each node's text list into plain strings.
     */
    private fun texts(view: ComposeView) = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theSyncedTranscriptShowsOnTheSummaryScreen() {
        // Context passed to insertAccount.
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        runBlocking {
            // Account and tokens for US1, the user that the conversation row and the answer's
            // conversation name.
            graph.accountLocalDataSource().insertAccount(sc, AccountEntity("US1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            graph.authenticationLocalDataSource().saveTokens(RequestContext("CallTranscriptTest"), AuthSessionEntity("US1", "a", "i", "r"))
        }
        // Links US1 to phone number id PN1, which the conversation row names.
        putUserPhoneNumbers(database, "US1", "PN1")
        database.openHelper.writableDatabase.apply {
            // Local row CN1 so that the deep link opens a known conversation; unreadActivities is
            // stored as an empty JSON object.
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, 'US1', 'PN1', " +
                "'+12125550123', 0)")
            // Member US2 supplies "Bo Ray" for the transcript line whose userId is US2.
            execSQL("INSERT INTO Member (id, firstName, lastName) VALUES ('US2', 'Bo', 'Ray')")
        }
        // The conversation as the API returns it, matching the stored row.
        val conversation = """{"id":"CN1","lastActivity":null,"lastActivityId":"AC2","lastActivityAt":"2026-12-02T10:00:00.000Z",
            "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,
            "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+12125550123","userId":"US1",
            "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Acme"}"""
        // The first transcript line has no userId, so its identifier is shown; start 2.0 gives
        // "0:02" and 65.5 gives "1:05", 65 whole seconds as minutes and seconds.
        val call = """{"id":"AC2","conversationId":"CN1","type":"call","status":"completed","to":"+12125550188","from":"+12125550123",
            "direction":"incoming","createdBy":null,"createdAt":"2026-12-02T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","meta":null,
            "body":null,"sentAt":null,"enrichment":null,"reactions":[],"comments":null,"summarizationStatus":"completed",
            "callSummary":{"summary":["Asked for a quote"],"nextSteps":["Send the quote"]},
            "callTranscript":{"duration":80.0,"dialogue":[
                {"identifier":"+12125550123","userId":null,"content":"Can I get a quote?","start":2.0,"end":4.5},
                {"identifier":"+12125550188","userId":"US2","content":"Sure, by email.","start":65.5,"end":70.0}]},
            "callStatus":null}"""
        // One page with the single call, reporting no next or previous page.
        server.answer("/communication.service.example/v2/activity", 200,
            """{"result":[$call],"conversation":$conversation,"pageInfo":{"hasNextPage":false,"hasPreviousPage":false,"startId":"AC2","endId":"AC2"}}""")

        // Starts the activity only now, with every row, token and answer in place.
        controller.setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Waits for the start routing to reach mainFragment, so the deep link lands on top of it
        // rather than being replaced.
        waitFor({ "not on main" }) { host.navController.currentDestination?.id == R.id.mainFragment }
        host.navController.navigate(Uri.parse("quo://conversation/CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        // The conversation items list is a child fragment of ConversationFragment, and its view is
        // a ComposeView.
        val list = host.childFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
            .childFragmentManager.findFragmentById(R.id.conversationItemsFragment)!!.requireView() as ComposeView
        // The title string is resolved from resources, the same string the list should show.
        val title = application.getString(R.string.conversation_call_summary_title)
        waitFor({ "no $title in ${texts(list)}" }) { title in texts(list) }
        // The title's own node need not be clickable, so the walk climbs to the first ancestor
        // with OnClick.
        nodes(list).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()

        // The details screen is added as a child fragment of the nav host.
        waitFor({ "not opened" }) { host.childFragmentManager.fragments.any { it is AiCallSummaryDetailsFragment } }
        val summary = host.childFragmentManager.fragments.filterIsInstance<AiCallSummaryDetailsFragment>().single().requireView() as ComposeView
        // Expects the full transcript heading and both lines, each written as minutes:seconds, two
        // spaces, then the speaker and the line's content.
        waitFor({ "shown: ${texts(summary)}" }) {
            texts(summary).containsAll(listOf(application.getString(R.string.ai_call_summary_full_transcript),
                "0:02  +12125550123: Can I get a quote?", "1:05  Bo Ray: Sure, by email."))
        }
    }
}
