@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.android.datasource

import androidx.compose.material.ripple.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes the collector's emit while the mapped tooltip flow is collected.
class TooltipDisplayedFlowCollector(
    private val collector: c_2,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting label's sign bit marks this continuation as resumed, so the resumed call
        // continues from its stored state rather than starting over.
        label = label or Int.MIN_VALUE
        return collector.a(null, this)
    }

    var result: Any? = null
    var label = 0
}
