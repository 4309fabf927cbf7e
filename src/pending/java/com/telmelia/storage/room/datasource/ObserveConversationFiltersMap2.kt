/*
 * Continuation object used with MappingFlowCollector5.emit: when resumed, it puts the incoming
 * Result in emitted and leaves value as it was. It sets the sign bit of state with or
 * Int.MIN_VALUE, keeps the low bits, and calls emit again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappingFlowCollector5

class ObserveConversationFiltersMap2(
    val collector: MappingFlowCollector5,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var value: Any? = null
    var emitted: Any? = null
    var state: Int = 0
    var sourceValue: Any? = null
    var collectorValue: Any? = null
    var mappedValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        emitted = result
        state = state or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
