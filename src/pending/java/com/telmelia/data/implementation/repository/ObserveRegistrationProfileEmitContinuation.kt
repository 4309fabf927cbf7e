/*
 * Keeps the state of a suspended emit on a MappingFlowCollector, with four spill slots for values
 * kept across the suspension and a label for the step reached. On resume it stores the result,
 * sets the sign bit in label and re-enters emit with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector

class ObserveRegistrationProfileEmitContinuation(
    val downstream: MappingFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var spillA: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    var spillB: Any? = null
    var spillC: Any? = null
    var spillD: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return downstream.emit(null, this)
    }
}
