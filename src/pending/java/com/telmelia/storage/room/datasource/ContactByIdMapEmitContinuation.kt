@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector6

/** Coroutine resume frame for `MappingFlowCollector6.emit`. */
class ContactByIdMapEmitContinuation(
    val collector: MappingFlowCollector6,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var firstSpilled: Any? = null
    var result: Any? = null
    var label: Int = 0
    var secondSpilled: Any? = null
    var thirdSpilled: Any? = null
    var fourthSpilled: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Holds the value or failure for emit to read when it resumes.
        this.result = result.value
        // The sign bit marks this frame as resuming, so emit continues from its saved label.
        label = label or Int.MIN_VALUE
        // Re-enters emit; its saved state lives in this frame, so no value is passed.
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
