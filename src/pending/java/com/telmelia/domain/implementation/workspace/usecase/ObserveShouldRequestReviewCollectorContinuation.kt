/*
 * Holds the suspended state of a DispatchingCollector2.emit call. On each resume it records the
 * outcome in result, flags label and passes itself back to emit so the call can continue.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

import unnamed.DispatchingCollector2

class ObserveShouldRequestReviewCollectorContinuation(
    @JvmField val downstream: DispatchingCollector2,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * Slots for values kept across suspensions; nothing in this class reads or writes them.
     */
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var savedFourth: Any? = null
    @JvmField var savedZero: Any? = null
    @JvmField var savedFifth: Any? = null
    @JvmField var savedSixth: Any? = null
    @JvmField var savedSeventh: Any? = null
    @JvmField var savedEighth: Any? = null
    @JvmField var savedBool: Boolean = false
    @JvmField var collector: FlowCollector<*>? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647, and
        // repeating the OR changes nothing.
        this.label = this.label or Int.MIN_VALUE
        return downstream.emit(null, this)
    }
}
