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

/** The compiled-form check mark draws its icon (material3 Icon via IconComposables) only when shown. */
@RunWith(RobolectricTestRunner::class)
class CheckIconContentTest {

    private fun descriptions(showIcon: Boolean): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            CheckIconContent(0xFF000000L shl 32, showIcon).invoke(currentComposer, 0)
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val owner = (view.getChildAt(0) as ViewRootForTest).semanticsOwner
        return owner.getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }

    @Test
    fun drawsTheCheckMarkOnlyWhenShown() {
        assertEquals(listOf("Icon check description"), descriptions(true))
        assertEquals(emptyList<String>(), descriptions(false))
    }
}
