@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappingFlowCollector2

/**
 * Continuation for emit on downstream. invokeSuspend keeps the delivered result in mappedValue and
 * calls emit again with a null value and itself as continuation.
 */
@Suppress("ClassName")
class ObserveOptOutMapCollectContinuation(val downstream: MappingFlowCollector2, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label: Any? = null
    var mappedValue: Any? = null
    var label2: Int = 0
    var sourceValue: Any? = null
    var sourceArg: Any? = null
    var sourceArgs: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw result value that the resumed emit reads back
        this.mappedValue = result.value
        // ORing with Integer.MIN_VALUE sets only the sign bit, so any lower bits stored in label2
        // stay unchanged.
        this.label2 = this.label2 or Integer.MIN_VALUE
        // Calls the suspending emit with this continuation
        return (this.downstream::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
