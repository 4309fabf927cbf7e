@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector

/**
 * Keeps the resumption state for emit on a MappingFlowCollector. Each resume writes the delivered
 * value into result, flags the label, and re-enters emit with a null value and this object as
 * continuation.
 */
class ObserveSubscriptionEmitContinuation(collector: MappingFlowCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label: Int = 0

    var result: Any? = null

    var arg: Any? = null

    var list: Any? = null

    var value: Any? = null

    var item: Any? = null

    /**
     * The collector whose emit is re-entered on each resume.
     */
    val collector: MappingFlowCollector = collector

    public override fun invokeSuspend(arg: Result<Any?>): Any? {
        this.result = arg.value
        // The sign bit marks the call as a resumption.
        this.label = this.label or Integer.MIN_VALUE
        return this.collector.emit(null, this)
    }
}
