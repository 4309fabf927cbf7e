package com.telmelia.designsystem.components.chronometer

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ChronometerState

/** The design-system Chronometer shows the time elapsed since its start instant as h:mm:ss. */
@RunWith(RobolectricTestRunner::class)
class ChronometerDisplayTest {

    @Test
    fun showsElapsedTimeSinceStart() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val start = Instant.now().minusSeconds(3725)
        // A composable lambda literal is compiled to a ComposableLambda, the type the compiled-form
        // Chronometer takes for its content slot.
        val content = @Composable { state: ChronometerState -> Text(state.formattedTime) } as ComposableLambda
        val view = ComposeView(activity)
        view.setContent {
            // Chronometer is in compiled form: it takes the composer and the changed flags itself.
            ChronometerDisplay.Chronometer(start, false, false, content, currentComposer, 0, 4)
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        val owner = (view.getChildAt(0) as ViewRootForTest).semanticsOwner
        val texts = owner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }
        // 3725 s is 1 h 2 min 5 s; a second may pass between taking the start and composing.
        val passed = Instant.now().epochSecond - start.epochSecond - 3725
        val shown = (0..passed).map { "1:02:%02d".format(5 + it) }
        assertEquals(1, texts.size)
        assertTrue(texts.single() in shown)
    }
}
