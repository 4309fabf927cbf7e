package com.telmelia.feature.rating.call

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
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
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
 * A finished call's feedback request (as RequestCallQualityFeedbackProcess hands it on) makes MainActivity open
 * the call quality rating dialog in its NavHost; it shows its two ratings, and choosing one closes it.
 */
@RunWith(RobolectricTestRunner::class)
class CallQualityRatingDialogFragmentTest {
    @Test
    fun choosingARatingClosesTheDialog() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.appHost()
            (application.generatedComponent() as AppComponent).callQualityFeedbackRequests()
                .add(CallQualityFeedbackSummary("CA1", 60.seconds, Duration.ZERO, false, emptyList(), emptyList()))
            waitFor({ "the rating dialog, fragments: ${host.childFragmentManager.fragments}" }) {
                host.childFragmentManager.fragments.any { it is CallQualityRatingDialogFragment }
            }
            val fragment = host.childFragmentManager.fragments.filterIsInstance<CallQualityRatingDialogFragment>().single()

            fun nodes(): List<SemanticsNode> =
                ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

            val texts = nodes().map { it.text() }
            assertTrue(texts.toString(), texts.containsAll(listOf("Call quality rating title", "Call quality rating bad", "Call quality rating great")))

            nodes().first { it.text() == "Call quality rating great" && it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // The choice closes the dialog a quarter second on, well before its 30-second timeout.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertTrue(host.childFragmentManager.fragments.toString(), host.childFragmentManager.fragments.none { it is CallQualityRatingDialogFragment })
        } finally {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
