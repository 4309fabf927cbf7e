@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector
import unnamed.IndexedMapFlow2

/** Coroutine resume frame for `IndexedMapFlow2.collect`. */
class ContactByIdMapContinuation(
    val flow: IndexedMapFlow2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var firstSpilled: Any? = null
    var secondSpilled: Any? = null
    var thirdSpilled: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Holds the value or failure for collect to read when it resumes.
        this.result = result.value
        // The sign bit marks this frame as resuming, so collect continues from its saved label.
        label = label or Int.MIN_VALUE
        // Re-enters collect; its saved state lives in this frame, so no collector is passed.
        return (flow::collect as (FlowCollector<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
