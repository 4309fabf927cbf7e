package com.telmelia.feature.rating.call

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DismissWithResult2

/** A chosen option closes the rating dialog with that option as its result, 250 ms after the choice. */
@RunWith(RobolectricTestRunner::class)
class CallQualityRatingViewModelTest {
    @Test
    fun chosenOptionDismissesWithResultAfterDelay() {
        val viewModel = CallQualityRatingViewModel()
        viewModel.onOptionSelected(CallQualityRatingState.Option.Great)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertNull(runBlocking { withTimeoutOrNull(50) { viewModel.eventFlow.first() } })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(
            DismissWithResult2(CallQualityRatingState.Option.Great),
            runBlocking { withTimeoutOrNull(1000) { viewModel.eventFlow.first() } },
        )
    }
}
