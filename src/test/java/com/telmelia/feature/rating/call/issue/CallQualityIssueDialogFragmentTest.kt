package com.telmelia.feature.rating.call.issue

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.appHost
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import unnamed.ActionGlobalToCallQualityIssue
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The call quality issue dialog, opened in the launcher's NavHost by the action MainActivity takes for
 * a bad call rating (action_global_to_callQualityIssue), with its view model from the graph, offers
 * the five issues; choosing one and submitting hands it to the activity as the "CallQualityIssueFragment"
 * result, which then offers that issue's troubleshooting article.
 */
@RunWith(RobolectricTestRunner::class)
class CallQualityIssueDialogFragmentTest {
    @Test
    fun showsTheIssuesAndReturnsTheChosenOne() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.appHost()
            host.navController.navigate(ActionGlobalToCallQualityIssue("CA1"))
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = host.childFragmentManager.fragments.filterIsInstance<CallQualityIssueDialogFragment>().single()

            fun nodes(): List<SemanticsNode> =
                ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
            fun click(text: String) {
                nodes().first { it.text() == text && it.config.getOrNull(SemanticsActions.OnClick) != null }
                    .config[SemanticsActions.OnClick].action!!.invoke()
                shadowOf(Looper.getMainLooper()).idle()
            }

            val texts = nodes().map { it.text() }
            assertTrue(
                texts.toString(),
                texts.containsAll(
                    listOf(
                        "Call quality issue choppy audio",
                        "Call quality issue delayed audio",
                        "Call quality issue dropped calls",
                        "Call quality issue one way audio",
                        "Call quality issue other",
                    ),
                ),
            )

            click("Call quality issue dropped calls")
            click("Submit")
            // The activity takes the result: the dropped-calls article is offered.
            waitFor({ "not offered: ${host.navController.currentDestination}" }) {
                host.navController.currentDestination?.id == R.id.callQualityThanksForFeedbackDialogFragment
            }
            assertTrue(host.navController.currentBackStackEntry?.arguments?.getString("link").orEmpty().contains("call-dropping-issues"))
        } finally {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
