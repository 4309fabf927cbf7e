/*
 * Re-enters MappingFlowCollector.emit when its suspension ends, keeping the resumed value in value
 * and the step in label. The suppressions permit subclassing the internal ContinuationImpl and
 * reading the internal Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector

// Holds the suspended state of MappingFlowCollector.emit and re-enters it on resume.
@Suppress("UNCHECKED_CAST")
class ObserveKycExceededAttemptsMapEmitContinuation(
    @JvmField val collector: MappingFlowCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var spilled0: Any? = null
    @JvmField var value: Any? = null
    @JvmField var label = 0
    @JvmField var spilled1: Any? = null
    @JvmField var spilled2: Any? = null
    @JvmField var spilled3: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result.value
        label = label or Integer.MIN_VALUE
        // Null goes in emit's value slot and this object is the continuation. Whatever emit
        // returns, a result or the suspension marker, goes back to the resuming caller.
        return (collector::emit as (Any?, Continuation<Unit?>) -> Any?)(null, this as Continuation<Unit?>)
    }
}
