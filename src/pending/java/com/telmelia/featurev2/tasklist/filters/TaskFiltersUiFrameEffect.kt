package com.telmelia.featurev2.tasklist.filters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import unnamed.ComposeModifier2
import unnamed.FrameBlock
import unnamed.FrameClocks

public suspend fun CoroutineScope.taskFiltersUiFrameEffect(
    block: ComposeModifier2
) {
    // Wait for the next frame before activating the target
    FrameClocks.clockOf(currentCoroutineContext()).withFrame(FrameBlock(26))
    // If the coroutine is cancelled while waiting for the frame, the block is never activated.
    ComposeModifier2.activate(block)
}
