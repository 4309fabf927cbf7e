package com.telmelia.feature.rating.call.thanks

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.appHost
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.rating.call.CallQualityRatingDialogFragment
import com.telmelia.feature.rating.call.issue.CallQualityIssueDialogFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import unnamed.CallQualityFeedbackSummary
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * A finished call's feedback request makes MainActivity open the rating dialog; a bad rating opens the
 * issue dialog, and submitting "dropped calls" opens the thanks-for-feedback dialog, whose link text opens
 * that issue's troubleshooting page in the browser and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class CallQualityThanksForFeedbackDialogFragmentTest {
    @Test
    fun aBadRatingWithAnIssueLeadsToItsTroubleshootingPage() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.appHost()
            fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
            fun Fragment.tap(text: String) {
                val nodes = ((requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
                nodes.first { it.text() == text && it.config.getOrNull(SemanticsActions.OnClick) != null }
                    .config[SemanticsActions.OnClick].action!!.invoke()
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            fun <T : Fragment> shown(type: Class<T>): T {
                waitFor({ "${type.simpleName}, fragments: ${host.childFragmentManager.fragments}" }) {
                    host.childFragmentManager.fragments.any { type.isInstance(it) && it.view != null }
                }
                return host.childFragmentManager.fragments.filterIsInstance(type).single()
            }

            (application.generatedComponent() as AppComponent).callQualityFeedbackRequests()
                .add(CallQualityFeedbackSummary("CA1", 60.seconds, Duration.ZERO, false, emptyList(), emptyList()))
            shown(CallQualityRatingDialogFragment::class.java).tap("Call quality rating bad")
            val issue = shown(CallQualityIssueDialogFragment::class.java)
            issue.tap("Call quality issue dropped calls")
            issue.tap("Submit")
            shown(CallQualityThanksForFeedbackDialogFragment::class.java).tap("Call quality thanks for feedback subtitle")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

            assertEquals(
                "https://support.example/hc/en-us/articles/1500009860822-Troubleshooting-call-dropping-issues#troubleshooting-call-dropping-issues-0-0",
                shadowOf(controller.get()).nextStartedActivity?.dataString,
            )
            assertTrue(host.childFragmentManager.fragments.toString(), host.childFragmentManager.fragments.none { it is CallQualityThanksForFeedbackDialogFragment })
        } finally {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
