/*
 * Holds the frame for LazyScroller.notifyItems. Its notified and previousTops fields have the same
 * types as the arguments of NotifiedItemsUpdate. Resuming saves the result, sets the sign bit of
 * label and calls notifyItems again with null and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.analytics.scroller.verticalscroller

import scrolling.LazyScroller
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScrollerSuspendContinuation(val owner: LazyScroller, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var scroller: LazyScroller? = null
    var notified: Set<Int>? = null
    var previousTops: Map<Int, Float>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or (-2147483648)
        return owner.notifyItems(null, this)
    }
}
