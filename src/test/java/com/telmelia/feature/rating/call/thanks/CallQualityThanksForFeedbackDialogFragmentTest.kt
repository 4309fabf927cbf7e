package com.telmelia.feature.rating.call.thanks

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * The thanks-for-feedback dialog, opened in the launcher's NavHost by the action MainActivity takes
 * after a call quality issue is reported (action_global_to_callQualityThanksForFeedback, with the
 * issue's troubleshooting link), opens that link in the browser from its link text and closes.
 */
@RunWith(RobolectricTestRunner::class)
class CallQualityThanksForFeedbackDialogFragmentTest {
    @Test
    fun theLinkTextOpensTheTroubleshootingPageAndCloses() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.appHost()
            val link = "https://support.example/call-dropping-issues"
            host.navController.navigate(R.id.action_global_to_callQualityThanksForFeedback, bundleOf("link" to link, "troubleshootTitle" to "Dropped calls"))
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = host.childFragmentManager.fragments.filterIsInstance<CallQualityThanksForFeedbackDialogFragment>().single()

            val nodes = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
            nodes.first { it.text() == "Call quality thanks for feedback subtitle" && it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

            assertEquals(link, shadowOf(controller.get()).nextStartedActivity?.dataString)
            assertTrue(host.childFragmentManager.fragments.toString(), host.childFragmentManager.fragments.none { it is CallQualityThanksForFeedbackDialogFragment })
        } finally {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
