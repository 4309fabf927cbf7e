/*
 * Robolectric test that stores one call with a summary, one point and one next step, starts the
 * main activity and opens the summary screen by deep link, then reads that screen's Compose
 * semantics texts. The activity is built lazily so that the rows are stored before it starts. The
 * test keeps re-navigating inside waitFor while the details fragment is missing, then compares the
 * whole ordered text list. close destroys the activity, lets the looper settle and closes the
 * cached database.
 */
package com.telmelia.feature.conversation.callsummary.details

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * A call's AI summary (quo://aiCallSummary, the link the conversation's call summary
 * opens) shows the stored summary's title, points and next steps, with the AI badge for a call the
 * AI agent handled.
 */
@RunWith(RobolectricTestRunner::class)
class AiCallSummaryDetailsTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Registered with putTestDatabase as soon as it is built, before any activity exists.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Built only when the test body reads it, after the inserts; close destroys it only if it was
     * built.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        // Lets work posted in the next 100 ms, such as teardown of the destroyed activity, run
        // before the database closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun theCallsSummaryShowsItsTitlePointsAndNextSteps() {
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            // The conversation links the account US1 and the number PN1; the summary link later
            // carries PN1 as phoneNumberId.
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                "'{}', 0, 'US1', 'PN1', '+15550001111', 'Acme', 0, 0)")
            // Answered by the AI agent (its meta says so).
            execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, meta, media) " +
                "VALUES ('AC3', 'CN1', 'call', 'completed', '+15550002222', '+15550001111', 'incoming', '2026-12-01T10:00:00Z', " +
                "'{\"handledBy\":\"ai-agent\"}', '[]')")
            // The title, the point and the next step are all keyed by AC3, and each list entry has
            // a position starting at 0.
            execSQL("INSERT INTO call_summary (activityId, title) VALUES ('AC3', 'Renewal call')")
            execSQL("INSERT INTO call_summary_item (activityId, content, position) VALUES ('AC3', 'Wants to renew', 0)")
            execSQL("INSERT INTO call_summary_next_step (activityId, content, position) VALUES ('AC3', 'Send the contract', 0)")
        }
        // Drains work queued by the inserts before the next line first builds the activity.
        shadowOf(Looper.getMainLooper()).idle()
        // Reading controller.value here builds and sets up the activity.
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Searched again on each call; singleOrNull gives null unless exactly one details fragment
        // is present.
        val summary = { host.childFragmentManager.fragments.filterIsInstance<AiCallSummaryDetailsFragment>().singleOrNull() }
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "not opened" }) {
            if (summary() == null) {
                // The activity id and the number id travel as query parameters of the deep link.
                host.navController.navigate(Uri.parse("quo://aiCallSummary?activityId=AC3&phoneNumberId=PN1"))
                // Idles so the navigation commits before the check below runs again.
                shadowOf(Looper.getMainLooper()).idle()
            }
            summary() != null
        }
        // A lambda, so each read measures the Compose root again and collects the current merged
        // texts in tree order.
        val texts = {
            ((summary()!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
                .semanticsOwner.getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
                .map { it.text }
        }
        // Expected order: the title, the badge label, the point, the next-steps heading and the
        // next step, each list entry prefixed with " · ".
        val shown = listOf("Renewal call", "AI summary", " · Wants to renew", "AI call summary next steps", " · Send the contract")
        // Compares the whole list, so an extra, missing or reordered text keeps the wait failing
        // until it times out with the texts shown.
        waitFor({ "shown: ${texts()}" }) { texts() == shown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
