/*
 * Starts MainActivity under Robolectric and adds a call quality summary to the app's feedback
 * request collection, which makes MainActivity open the rating dialog. reportIssue() rates the
 * call bad, checks the five issues, submits the given issue and hands the activity and
 * NavHostFragment to a test lambda. Its finally block always destroys the activity and closes the
 * fresh database. The Fragment.tap and NavHostFragment.shown extensions find nodes and fragments
 * and let the main looper run, so each step sees the state the previous one produced.
 */
package com.telmelia.feature.rating.call.thanks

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
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.appHost
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.rating.call.CallQualityRatingDialogFragment
import com.telmelia.feature.rating.call.issue.CallQualityIssueDialogFragment
import com.telmelia.feature.rating.feedback.FeedbackFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import unnamed.CallQualityFeedbackSummary
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * A finished call's feedback request makes MainActivity open the rating dialog; a bad rating opens the
 * issue dialog with the five issues. Submitting "dropped calls" opens the thanks-for-feedback dialog, whose
 * link text opens that issue's troubleshooting page in the browser and closes it; submitting "other" opens
 * the feedback screen, whose Submit is enabled only for non-blank text, closes it and queues the feedback's post.
 */
@RunWith(RobolectricTestRunner::class)
class CallQualityThanksForFeedbackDialogFragmentTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent

    /**
     * Joins a node's text parts with ", "; a node without text gives "".
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun Fragment.nodes() = ((requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)

    private fun Fragment.tap(text: String) {
        // Unlike a parent walk, this needs the node showing exactly text to be clickable itself.
        // It then runs the looper for 100 ms so the click's effects settle.
        nodes().first { it.text() == text && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /**
     * Polls until an instance of type is attached and has a view; single() then fails if two are
     * attached.
     */
    private fun <T : Fragment> NavHostFragment.shown(type: Class<T>): T {
        waitFor({ "${type.simpleName}, fragments: ${childFragmentManager.fragments}" }) {
            childFragmentManager.fragments.any { type.isInstance(it) && it.view != null }
        }
        return childFragmentManager.fragments.filterIsInstance(type).single()
    }

    /** From MainActivity: call [callSid]'s feedback request, rated bad, then [issue] submitted in the issue dialog. */
    private fun reportIssue(callSid: String, issue: String, then: (ActivityController<MainActivity>, NavHostFragment) -> Unit) {
        // Each call gets a new in-memory database; the finally block removes it from InMemoryCache
        // under "db" and closes it.
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.appHost()
            graph.callQualityFeedbackRequests()
                .add(CallQualityFeedbackSummary(callSid, 60.seconds, Duration.ZERO, false, emptyList(), emptyList()))
            host.shown(CallQualityRatingDialogFragment::class.java).tap("Call quality rating bad")
            val dialog = host.shown(CallQualityIssueDialogFragment::class.java)
            // Each issue label is prefixed, for example "Call quality issue other".
            val issues = listOf("choppy audio", "delayed audio", "dropped calls", "one way audio", "other").map { "Call quality issue $it" }
            assertTrue(dialog.nodes().map { it.text() }.toString(), dialog.nodes().map { it.text() }.containsAll(issues))
            dialog.tap(issue)
            dialog.tap("Submit")
            then(controller, host)
        } finally {
            // The activity is destroyed before the database closes, even if an assertion fails.
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    @Test
    fun aBadRatingWithAnIssueLeadsToItsTroubleshootingPage() = reportIssue("CA1", "Call quality issue dropped calls") { controller, host ->
        host.shown(CallQualityThanksForFeedbackDialogFragment::class.java).tap("Call quality thanks for feedback subtitle")
        // One second of looper time lets the link's click start the browser and close the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        // The troubleshooting page for dropped calls, taken from the intent the dialog started.
        assertEquals(
            "https://support.example/hc/en-us/articles/1500009860822-Troubleshooting-call-dropping-issues#troubleshooting-call-dropping-issues-0-0",
            shadowOf(controller.get()).nextStartedActivity?.dataString,
        )
        assertTrue(host.childFragmentManager.fragments.toString(), host.childFragmentManager.fragments.none { it is CallQualityThanksForFeedbackDialogFragment })
    }

    @Test
    fun anOtherIssueAsksForTextSubmittedOnceNotBlank() = reportIssue("CA8", "Call quality issue other") { _, host ->
        val screen = host.shown(FeedbackFragment::class.java)
        fun type(text: String) {
            // Invokes SetText on the first editable node, which replaces its whole text.
            screen.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Submit counts as enabled while its node lacks the Disabled property.
        fun submitEnabled() = SemanticsProperties.Disabled !in screen.nodes().first { it.text() == application.getString(R.string.submit) }.config
        type("Choppy audio")
        waitFor({ "Submit disabled for \"Choppy audio\"" }) { submitEnabled() }
        // Three spaces are blank, so Submit must turn disabled again; the third step checks that
        // it turns back on.
        type("   ")
        waitFor({ "Submit enabled for blank text" }) { !submitEnabled() }
        type("Choppy audio")
        waitFor({ "Submit disabled for \"Choppy audio\"" }) { submitEnabled() }

        screen.tap(application.getString(R.string.submit))
        waitFor({ "the feedback screen stayed" }) { host.childFragmentManager.fragments.none { it is FeedbackFragment } }
        // The post is queued as unique work named after the call, so call CA8 gives
        // PUSH_FEEDBACK_WORKER_CA8.
        waitFor({ "no feedback post queued" }) { graph.workManager().getWorkInfosForUniqueWork("PUSH_FEEDBACK_WORKER_CA8").get().isNotEmpty() }
    }
}
