/*
 * Resumes an emit into the contact tag templates' downstream collector. Every resume saves the
 * incoming result, sets label's sign bit, and calls downstream.emit with this object as the
 * continuation, returning what that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.home.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector4

class LoadHomeContactTagTemplatesEmitContinuation(
    val downstream: MappingFlowCollector4,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var spilledFirst: Any? = null
        var result: Result<Any?> = Result.success(null)
        var label = 0
        var spilledSecond: Any? = null
        var spilledThird: Any? = null
        var spilledFourth: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The low bits are unchanged: label 3 turns into -2147483645.
        label = label or Int.MIN_VALUE
        return downstream.emit(
            null,
            this
        )
    }
}
