package com.solraren.android.compose.analytics.scroller.verticalscroller

import scrolling.Scroller
import kotlinx.coroutines.delay
import kotlin.math.abs

internal suspend fun Scroller.settleScroll(target: Float) {
    // wait for momentum
    delay(60L)

    // wait for the scroller to be idle
    @Suppress("LoopWithTooManyJumpStatements")
    while (true) {
        // Stops once within 1px of target. Otherwise it polls every 60 ms with no upper limit.
        if (!(abs(currentScrollOffset() - target) >= 1.0f)) { break }
        delay(60L)
    }
}
