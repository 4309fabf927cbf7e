/*
 * Holds the suspended state of MappingFlowCollector5.emit, and on resume records the outcome and
 * re-enters emit with itself as the continuation, so emit can tell this call apart from a fresh
 * one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector5

// State of MappingFlowCollector5.emit kept across suspensions; the top bit of label marks a resumed call.
class SearchPhoneNumbersMapEmitContinuation(val collector: MappingFlowCollector5, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    /**
     * A separate slot from value, which receives the resume outcome.
     */
    var result: Any? = null
    var value: Result<Any?> = Result.success(null)
    var label = 0
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resume outcome is stored in value, not in the result field.
        this.value = result
        // The OR leaves the lower bits as they were, so a label of 2 becomes Int.MIN_VALUE + 2.
        this.label = label or Int.MIN_VALUE
        return collector.emit(null, this as Continuation<Any?>)
    }
}
