/*
 * Holds the state of an emit through a FlowStageCollector across suspensions. The fields keep the
 * state number, the resumed result and values that must survive a pause. invokeSuspend re-enters
 * the collector's emit with this object as the continuation.
 */
package com.telmelia.domain.implementation.call.process

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.FlowStageCollector

/**
 * Continuation state for emitting through the collector of the inlined filter
 * flow of syncCallOnSocketReconnectProcessInternal.
 */
class SyncCallOnSocketReconnectCollectorContinuation(
    @JvmField val collector: FlowStageCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var item: Any? = null

    @JvmField
    var spilledValue: Any? = null

    @JvmField
    var spilledItem: Any? = null

    @JvmField
    var spilledCollector: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets the sign bit and keeps the low bits of the state number, so
        // label 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
