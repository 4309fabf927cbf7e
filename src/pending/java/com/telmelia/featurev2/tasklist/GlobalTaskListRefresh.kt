package com.telmelia.featurev2.tasklist

import androidx.compose.runtime.withFrameMillis
import unnamed.ComposeModifier2

// Waits for the next frame before refreshing.
internal suspend fun refreshGlobalTaskList(refreshable: ComposeModifier2) {
    // Needs a MonotonicFrameClock in the coroutine context, or this throws.
    withFrameMillis {}
    refreshable.refresh()
}
