/*
 * Keeps the state MappedFlow3.collect needs across a suspension and feeds each resume back into
 * it.
 */
package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappedFlow3

// Suspension state for MappedFlow3.collect.
private class MappedFlow3CollectContinuation(
    private val `this$0`: MappedFlow3,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var `L$0`: Any? = null

    var `L$1`: Any? = null

    var `L$2`: Any? = null

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Sets the sign bit, keeping the lower label bits, before collect is re-entered with this
        // object.
        label = label or Int.MIN_VALUE
        return `this$0`.collect(null, this)
    }
}
