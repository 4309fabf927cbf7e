/*
 * Robolectric tests that put one conversation with one call into an in-memory Room database, open
 * that conversation in the main activity and work its Compose content through the semantics tree
 * rather than through views. The open helper does the shared seeding and navigation and returns
 * the nav host with a lambda that finds the node showing a given text, looking again on each call.
 * Each test taps such a node through its OnClick semantics action and polls with waitFor until a
 * screen or a recorded request appears. close destroys the activity before the server and the
 * cached database are closed.
 */
package com.telmelia.feature.conversation.callsummary

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.callsummary.details.AiCallSummaryDetailsFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LocalHostServer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * From the conversation: under a call, its AI summary; the stored summary opens the
 * summary screen (quo://aiCallSummary), a failed one is summarized again on "Retry".
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationCallSummaryTest {
    /**
     * Records the requests it gets; the retry test searches them for the summarize call.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Registered with putTestDatabase before the activity exists; close later removes whatever is
     * cached under "db" and closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy, so the activity is built only when open first reads it, after the rows are in; close
     * checks isInitialized so that it never builds an activity just to destroy it.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        // Runs main-looper work posted in the next 100 ms, including work queued by the destroy,
        // before the server and the database are closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The conversation CN1 with the call AC3 ([summarizationStatus]), opened; the node whose text is [text]. */
    private fun open(summarizationStatus: String?, text: String): Pair<NavHostFragment, () -> SemanticsNode?> {
        // Rows go in as raw SQL with only the columns these screens need, linked by the ids US1,
        // CN1 and AC3.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', '+15550001111', 0, 0)")
            // The status is a bound argument, so a null status is stored as SQL NULL and not as
            // text.
            execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, summarizationStatus, media) " +
                "VALUES ('AC3', 'CN1', 'call', 'completed', '+15550002222', '+15550001111', 'incoming', '2026-12-01T10:00:00Z', ?, '[]')",
                arrayOf(summarizationStatus))
        }
        // Drains main-looper work queued by the inserts before the next line builds the activity.
        shadowOf(Looper.getMainLooper()).idle()
        // Reading controller.value here first builds and sets up the activity.
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Goes straight to the conversation destination with CN1 as its argument, whatever start
        // screen the activity chose.
        host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        // The conversation screen is the nav host's primary navigation fragment and its items list
        // is a child fragment whose root is a ComposeView; either !! fails the test if that
        // fragment is missing.
        val items = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentById(R.id.conversationItemsFragment)!!.requireView() as ComposeView
        // A lambda, not a value: each call measures the Compose root again and searches the merged
        // semantics tree anew, so waitFor sees rows that arrive after loading; it gives the first
        // node with a Text entry equal to text, or null.
        val node = { (items.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
        return host to node
    }

    @Test
    fun theCallsStoredSummaryOpensTheSummaryScreen() {
        // A stored title and one point for AC3 make the call show its summary, whose title is then
        // the node that gets tapped.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO call_summary (activityId, title) VALUES ('AC3', 'Renewal call')")
            execSQL("INSERT INTO call_summary_item (activityId, content, position) VALUES ('AC3', 'Wants to renew', 0)")
        }
        val (host, summary) = open("completed", "Renewal call")
        waitFor({ "no summary" }) { summary() != null }

        // Fires the node's click action directly; the !! fails if the node has none.
        summary()!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // singleOrNull gives null while the details screen is absent, and also if more than one is
        // present.
        val details = { host.childFragmentManager.fragments.filterIsInstance<AiCallSummaryDetailsFragment>().singleOrNull() }
        // Idles inside the condition because navigation and the fragment's start need main-looper
        // turns between polls.
        waitFor({ "not opened" }) { shadowOf(Looper.getMainLooper()).idle(); details() != null }
        val texts = {
            ((details()!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
                .semanticsOwner.getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
                .map { it.text }
        }
        // Only the first two texts are checked: the title, then the single point as its own text
        // prefixed with " · "; later texts are ignored.
        waitFor({ "shown: ${texts()}" }) { texts().take(2) == listOf("Renewal call", " · Wants to renew") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aFailedSummaryIsSummarizedAgainOnRetry() {
        // A failed status with no stored summary; the node sought shows the app's retry string.
        val (_, retry) = open("failed", application.getString(R.string.retry))
        waitFor({ "no retry" }) { retry() != null }

        retry()!!.config[SemanticsActions.OnClick].action!!.invoke()

        // Passes once any recorded request is a POST to the summarize path with AC3 somewhere in
        // its text; the message lists all requests so far.
        waitFor({ "requests: ${server.requests}" }) { server.requests.any { it.startsWith("POST /communication.service.example/v2/call/recording/summarize") && "AC3" in it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
