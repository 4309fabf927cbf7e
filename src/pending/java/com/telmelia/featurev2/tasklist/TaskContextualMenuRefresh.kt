package com.telmelia.featurev2.tasklist

import androidx.compose.runtime.withFrameMillis
import unnamed.ComposeModifier2

// Waits for the next frame before refreshing.
private suspend fun refreshAfterContextualMenu(refreshable: ComposeModifier2) {
    // Needs a MonotonicFrameClock in the coroutine context, or this throws.
    withFrameMillis { frameMillis -> frameMillis }
    refreshable.refresh()
}
