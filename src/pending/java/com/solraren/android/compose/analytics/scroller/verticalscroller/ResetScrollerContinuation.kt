/*
 * Holds the frame for LazyScroller.resetScroller while it is suspended. Its fields keep the call's
 * locals. On resumption it stores the result, sets the sign bit of label and calls resetScroller
 * again with itself. The suppressions let the file subclass the stdlib's internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.analytics.scroller.verticalscroller

import scrolling.LazyScroller
import com.solraren.android.sdk.ScrollTracking.SdkScrollCallback
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResetScrollerContinuation(val owner: LazyScroller, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var state: Any? = null
    var callback: SdkScrollCallback? = null
    var index = 0
    var value: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        // ORing with -2147483648 sets only the sign bit, so for example 1 becomes -2147483647 and
        // the lower bits of label are kept.
        this.label = this.label or (-2147483648)
        return owner.resetScroller(null, this)
    }
}
