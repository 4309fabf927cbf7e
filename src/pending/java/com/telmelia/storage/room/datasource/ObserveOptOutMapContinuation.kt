/*
 * Keeps the state of a suspended MappedFlow4.collect call. invokeSuspend writes the resumed result
 * into label, marks the resume and calls collect again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.FlowCollector

import unnamed.MappedFlow4

@Suppress("ClassName")
class ObserveOptOutMapContinuation(val upstream: MappedFlow4, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label: Any? = null
    var mappedValue: Int = 0
    var sourceValue: Any? = null
    var sourceArg: Any? = null
    var sourceArgs: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw result value that the resumed collect reads back
        this.label = result.value
        // The sign bit set on mappedValue is the resume marker. The OR leaves the lower bits,
        // which record where collect stopped, unchanged.
        this.mappedValue = this.mappedValue or Integer.MIN_VALUE
        // Calls the suspending collect with this continuation
        return (this.upstream::collect as (FlowCollector<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
