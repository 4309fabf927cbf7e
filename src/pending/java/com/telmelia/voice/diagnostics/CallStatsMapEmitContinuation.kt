/*
 * Holds the suspended state of an `emit` call on a `MappingFlowCollector`. It has one more slot,
 * for the value being emitted, besides the three spilled fields. Resuming stores the result, flags
 * `label`, and calls `emit` again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.voice.diagnostics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector

// Suspended state of emitting a mapped call stats value
class CallStatsMapEmitContinuation(
    val collector: MappingFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var spilledValue: Any? = null
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The step number stays in the lower bits while the sign bit is set.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
