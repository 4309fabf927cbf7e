package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The compiled-form separator draws its "-" through material3 Text (via TextComposable). */
@RunWith(RobolectricTestRunner::class)
class SeparatorComposableTest {

    @Test
    fun showsDash() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            // The separator is in compiled form: it takes the composer and the changed flags itself.
            SeparatorComposable(0xFF000000L shl 32).invoke(currentComposer, 0)
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        val owner = (view.getChildAt(0) as ViewRootForTest).semanticsOwner
        val texts = owner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }
        assertEquals(listOf("-"), texts)
    }
}
