/*
 * Carries the state of MappingFlowCollector5.emit across a suspension: four slots, a label and the
 * resume result.
 */
package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappingFlowCollector5

// Suspension state for MappingFlowCollector5.emit.
private class MappingFlowCollector5EmitContinuation(
    private val `this$0`: MappingFlowCollector5,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var `L$0`: Any? = null

    var `L$1`: Any? = null

    var `L$2`: Any? = null

    var `L$3`: Any? = null

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Sets the sign bit, keeping the lower label bits, then emit is re-entered with a null
        // value and this object.
        label = label or Int.MIN_VALUE
        return `this$0`.emit(null, this)
    }
}
