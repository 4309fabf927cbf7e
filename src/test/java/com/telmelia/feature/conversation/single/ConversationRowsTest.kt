/*
 * Starts the main activity over a local server and an in-memory database, with a seeded user
 * signed in, and opens one conversation by its link. The conversation's Compose list is driven
 * through its semantics tree read straight from the view. open seeds the account, tokens, numbers,
 * conversation, a call and its label before the activity is set up, then returns the list's
 * ComposeView. nodes, texts and tap read that tree and click in it. Each test installs its server
 * answers before calling open, then checks the recorded requests, the stored rows or the shown
 * texts. close undoes whatever outlasts a test: flag overrides, saved tokens, the cached database
 * and the swapped session key.
 */
package com.telmelia.feature.conversation.single

import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.core.view.allViews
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
import com.telmelia.feature.main.MainActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * From the program's start, over the local server that the hosts point at: a signed-in
 * user opens a likely-spam conversation by its link (quo://conversation/CN1). With spam detection
 * on, its list starts with the spam callout, whose "not spam" reports the sender
 * (MarkAsNotSpamUseCase: POST suggestions/spam) and takes the callout away. A call of it shows its
 * label; the label's menu takes it off the call (DeleteActivityCallLabelUseCase: DELETE
 * activity/{id}/labels/{labelId}, then the stored mark goes). The activity sync stores a call's AI
 * summary from the server's page, and the call's row then shows it and opens it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationRowsTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * The cast to the implementation exposes setOverrides and setInitialized, which open uses to
     * turn spam detection on.
     */
    private val flags = graph.featureStatusProvider() as FeatureStatusProviderImpl
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * The controller is only built here. open calls setup after seeding, so the app starts on the
     * seeded rows.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    /**
     * swap returns a handle whose restore, called last in close, undoes the swap, so the key
     * change does not outlast the test.
     */
    private val sessionKey = SessionTokenKey().swap()

    @After
    fun close() {
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        // Clearing the overrides keeps spam detection from staying on for the next test.
        flags.setOverrides(emptyMap())
        // Removes the tokens saved in open, so no later test starts signed in as US1.
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("ConversationRowsTest")) }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        sessionKey.restore()
    }

    /**
     * The signed-in user US1, the conversation CN1 of their number with [numbers] (likely spam unless
     * [likelySpam] is 0) and the call AC1 labelled LB1; its list.
     */
    private fun open(numbers: String = "+12125550123", likelySpam: Int = 1): ComposeView {
        flags.setInitialized(false)
        // The flags are set before controller.setup, so the conversation screen reads spam
        // detection as on.
        flags.setOverrides(mapOf("spam-detection" to true))
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        runBlocking {
            // The account id US1 matches the user id in the saved tokens and the userId of the
            // conversation row below.
            graph.accountLocalDataSource().insertAccount(sc, AccountEntity("US1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            graph.authenticationLocalDataSource().saveTokens(RequestContext("ConversationRowsTest"), AuthSessionEntity("US1", "a", "i", "r"))
        }
        putUserPhoneNumbers(database, "US1", "PN1")
        database.openHelper.writableDatabase.apply {
            // The two placeholders take numbers and likelySpam. numbers may list two numbers
            // separated by a comma, as one test below does.
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', ?, 0, ?)", arrayOf<Any>(numbers, likelySpam))
            // to and from are quoted because they are SQL keywords. media '[]' stores an empty
            // list.
            execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, body, media) " +
                "VALUES ('AC1', 'CN1', 'call', 'completed', '+12125550188', '+12125550123', 'incoming', '2026-12-01T10:00:00Z', '', '[]')")
            // Label LB1 belongs to PN1, and the link row puts it on call AC1. This link is what
            // the label test removes.
            execSQL("INSERT INTO call_label (id, name, emoji, phoneNumberId) VALUES ('LB1', 'Sales', '💰', 'PN1')")
            execSQL("INSERT INTO activity_call_label (labelId, activityId) VALUES ('LB1', 'AC1')")
        }
        controller.setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // The test navigates only after the main destination is reached, so the start routing
        // cannot replace the conversation screen afterwards.
        waitFor({ "not on main" }) { host.navController.currentDestination?.id == R.id.mainFragment }
        host.navController.navigate(Uri.parse("quo://conversation/CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the link opened no conversation or more than one.
        val conversation = host.childFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
        // The list is a child fragment whose root view is the ComposeView returned to the tests.
        return conversation.childFragmentManager.findFragmentById(R.id.conversationItemsFragment)!!.requireView() as ComposeView
    }

    /**
     * measureAndLayoutForTest forces a pass so the tree reflects the latest state. The true
     * argument reads the merged semantics tree.
     */
    private fun nodes(view: ComposeView): List<SemanticsNode> =
        (view.getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Flattens each node's Text list. Nodes without a Text property add nothing, because of
     * orEmpty.
     */
    private fun texts(view: ComposeView) = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(view: ComposeView, text: String) {
        waitFor({ "no $text in ${texts(view)}" }) { text in texts(view) }
        // Finds the first node showing the text and walks up through its parents to the nearest
        // one with an OnClick action. first throws if no ancestor is clickable, and the action is
        // then invoked.
        nodes(view).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        // Idling runs the work the click posted before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun notSpamReportsTheSenderAndTheCalloutGoes() {
        // The answer is installed before open, so it is already in place when the screen sends the
        // report.
        server.answer("/contact.service.example/v2/suggestions/spam", 200, "{}")
        val list = open()
        tap(list, application.getString(R.string.conversation_spam_callout_not_spam))

        waitFor({ "requests ${server.requests}" }) { server.requests.any { it.startsWith("POST /contact.service.example/v2/suggestions/spam") } }
        // Exactly one spam report must be recorded, and it must contain the conversation's number.
        assertTrue(server.requests.toString(), server.requests.single { "/suggestions/spam" in it }.contains("+12125550123"))
        val message = application.getString(R.string.conversation_spam_callout_message)
        // The callout is gone once its message text no longer appears among the list's texts.
        waitFor({ "callout still shown" }) { message !in texts(list) }
    }

    /**
     * The callout shows for a conversation not marked likely spam too, and "not spam" reports its
     * participant of no contact or member, not the contact's number listed first.
     */
    @Test
    fun notSpamReportsTheUnknownParticipantNotTheContact() {
        server.answer("/contact.service.example/v2/suggestions/spam", 200, "{}")
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Contact (id, firstName, lastName) VALUES ('CT1', 'Ann', 'Lee')")
            execSQL("INSERT INTO contact_item (id, contactId, name, type, value) VALUES ('CI1', 'CT1', '', 'phone-number', '+12125550177')")
        }
        // The contact's number is listed first in the conversation's number column, and likelySpam
        // 0 leaves the conversation unmarked.
        val list = open("+12125550177,+12125550123", likelySpam = 0)
        tap(list, application.getString(R.string.conversation_spam_callout_not_spam))

        waitFor({ "requests ${server.requests}" }) { server.requests.any { it.startsWith("POST /contact.service.example/v2/suggestions/spam") } }
        val report = server.requests.single { "/suggestions/spam" in it }
        // The report must name the second, unknown number and must not contain the contact's
        // number.
        assertTrue(report, "+12125550123" in report && "+12125550177" !in report)
    }

    /** A refused report keeps the callout and tells the user (the fragment's ShowMessage snackbar). */
    @Test
    fun aRefusedNotSpamKeepsTheCalloutAndSaysSo() {
        // The 500 answer makes the report fail, which is the case this test covers.
        server.answer("/contact.service.example/v2/suggestions/spam", 500, "{}")
        val list = open()
        tap(list, application.getString(R.string.conversation_spam_callout_not_spam))

        val error = application.getString(R.string.error_something_went_wrong)
        // Reads every TextView in the window, because the snackbar is a view outside the Compose
        // list.
        val shown = { controller.get().window.decorView.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList() }
        waitFor({ "shown ${shown()}" }) { error in shown() }
        // The callout's message must still be in the list after the error has appeared.
        assertTrue(application.getString(R.string.conversation_spam_callout_message) in texts(list))
    }

    @Test
    fun aCallLabelsMenuTakesTheLabelOffTheCall() {
        server.answer("/communication.service.example/v2/activity/AC1/labels/LB1", 200, "{}")
        val list = open()
        // The label chip shows the label's emoji and its name joined by one space, both taken from
        // the call_label row.
        tap(list, "💰 Sales")
        // The label's menu offers the shared delete string, and tapping it starts the removal.
        tap(list, application.getString(R.string.delete))

        waitFor({ "requests ${server.requests}" }) {
            server.requests.any { it.startsWith("DELETE /communication.service.example/v2/activity/AC1/labels/LB1") }
        }
        // Polls AC1's stored label links until there are none. runBlocking takes the DAO flow's
        // first value on each check.
        waitFor({ "label still stored" }) { runBlocking { database.callLabelDao().observeActivityCallLabels("AC1").first() }.isEmpty() }
        waitFor({ "label still shown" }) { "💰 Sales" !in texts(list) }
        // The label itself stays stored: only its link to the call is removed, so PN1 still has
        // one label.
        assertEquals(1, runBlocking { database.callLabelDao().observeCallLabels("PN1", "").first() }.size)
    }

    @Test
    fun aCallsSummaryFromTheSyncShowsUnderItsRowAndOpens() {
        // The synced conversation's lastActivityId is AC2, the call delivered in the page below
        // rather than the seeded AC1.
        val conversation = """{"id":"CN1","lastActivity":null,"lastActivityId":"AC2","lastActivityAt":"2026-12-02T10:00:00.000Z",
            "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,
            "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+12125550123","userId":"US1",
            "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Acme"}"""
        // Call AC2 has completed summarization, a summary of one point and one next step, and no
        // transcript.
        val call = """{"id":"AC2","conversationId":"CN1","type":"call","status":"completed","to":"+12125550188","from":"+12125550123",
            "direction":"incoming","createdBy":null,"createdAt":"2026-12-02T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","meta":null,
            "body":null,"sentAt":null,"enrichment":null,"reactions":[],"comments":null,"summarizationStatus":"completed",
            "callSummary":{"summary":["Asked for a quote"],"nextSteps":["Send the quote"]},"callTranscript":null,"callStatus":null}"""
        // The page holds only AC2 and reports no next or previous page.
        server.answer("/communication.service.example/v2/activity", 200,
            """{"result":[$call],"conversation":$conversation,"pageInfo":{"hasNextPage":false,"hasPreviousPage":false,"startId":"AC2","endId":"AC2"}}""")
        val list = open()
        // Tapping the summary title in the call's row opens the summary details.
        tap(list, application.getString(R.string.conversation_call_summary_title))

        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        waitFor({ "not opened" }) { host.childFragmentManager.fragments.any { it is AiCallSummaryDetailsFragment } }
        val summary = host.childFragmentManager.fragments.filterIsInstance<AiCallSummaryDetailsFragment>().single().requireView() as ComposeView
        // The details view shows each point and each next step prefixed with " · ", and the check
        // matches those exact texts.
        waitFor({ "shown: ${texts(summary)}" }) { " · Asked for a quote" in texts(summary) && " · Send the quote" in texts(summary) }
    }
}
