package unnamed

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The feedback screen's submit button is enabled only while the typed text is not blank. */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {
    @Test
    fun submitIsEnabledOnlyForNonBlankText() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val viewModel = FeedbackViewModel(
            SavedStateHandle(mapOf("title" to "How was the call?", "inputPlaceholder" to "Tell us more")),
            ResourceHelper(ActivityContextHolder(context)),
        )
        val scope = CoroutineScope(Dispatchers.Main)
        viewModel.uiState.launchIn(scope)

        viewModel.onInputChange("   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.uiState.value.isSubmitEnabled)

        viewModel.onInputChange("Choppy audio")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.uiState.value.isSubmitEnabled)
        scope.cancel()
    }
}
