/*
 * Continuation object used with MappedFlow3.collect: when resumed, it stores the incoming Result
 * in value, sets the sign bit of state with or Int.MIN_VALUE while keeping its low bits, and calls
 * collect again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappedFlow3

class ObserveConversationFiltersMap1(
    val flow: MappedFlow3<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var value: Any? = null
    var state: Int = 0
    var sourceValue: Any? = null
    var collectorValue: Any? = null
    var mappedValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        value = result
        state = state or Int.MIN_VALUE
        return flow.collect(null, this)
    }
}
