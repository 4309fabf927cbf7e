package com.telmelia.featurev2.tasklist

import androidx.compose.ui.Modifier

import androidx.compose.runtime.withFrameMillis

// Waits for the next frame before refreshing.
private suspend fun refreshAfterContextualMenu(refreshable: Modifier) {
    // Needs a MonotonicFrameClock in the coroutine context, or this throws.
    withFrameMillis { frameMillis -> frameMillis }
    refreshable.refresh()
}
