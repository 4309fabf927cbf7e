package com.telmelia.featurev2.tasklist

import androidx.compose.ui.Modifier

import androidx.compose.runtime.withFrameMillis

// Waits for the next frame before refreshing.
internal suspend fun refreshGlobalTaskList(refreshable: Modifier) {
    // Needs a MonotonicFrameClock in the coroutine context, or this throws.
    withFrameMillis {}
    refreshable.refresh()
}
