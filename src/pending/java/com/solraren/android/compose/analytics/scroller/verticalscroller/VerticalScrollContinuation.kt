/*
 * Holds the frame for Scroller.scroll, keeping the block and the start, current and target offsets
 * across a suspension. Resuming saves the result into result, sets the sign bit of bits rather
 * than label, and calls scroll again with null and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.analytics.scroller.verticalscroller

import scrolling.Scroller
import kotlin.coroutines.jvm.internal.ContinuationImpl

class VerticalScrollContinuation(val owner: Scroller, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var scroller: Scroller? = null
    var block: Function2<*, *, *>? = null
    var startOffset = 0f
    var currentOffset = 0f
    var targetOffset = 0f
    var label = 0
    var result: Any? = null
    var bits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Integer.MIN_VALUE sets only the sign bit, and it sets it on bits, so label is left
        // unchanged.
        this.bits = this.bits or Integer.MIN_VALUE
        return owner.scroll(null, this)
    }
}
