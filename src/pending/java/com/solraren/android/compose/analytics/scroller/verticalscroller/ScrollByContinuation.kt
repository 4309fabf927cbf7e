/*
 * Holds the frame for LazyScroller.scrollBy, keeping the scroller, delta, result and label across
 * a suspension. On resumption it saves the result, sets the sign bit of label and calls scrollBy
 * again with 0f and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.analytics.scroller.verticalscroller

import scrolling.LazyScroller
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScrollByContinuation(val owner: LazyScroller, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var scroller: LazyScroller? = null
    var delta = 0f
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or (-2147483648)
        return owner.scrollBy(0.0f, this)
    }
}
