/*
 * Keeps the state of a suspended MappingFlowCollector2.emit call and, on resumption, passes
 * control back to emit with itself as the continuation. The suppression is needed because
 * ContinuationImpl and Result's stored value are internal to the standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappingFlowCollector2

class ObserveConversationEmitContinuation(
    @JvmField val downstream: MappingFlowCollector2,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var value: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var flags = 0

    @JvmField
    var previousValue: Any? = null

    @JvmField
    var collector: Any? = null

    @JvmField
    var valueHolder: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw value, so a failure stays wrapped here instead of being thrown.
        this.result = result.value
        this.flags = this.flags or Integer.MIN_VALUE
        // Re-enters emit with this continuation so it resumes its suspended state
        @Suppress("UNCHECKED_CAST")
        val emit = MappingFlowCollector2::emit as (MappingFlowCollector2, Any?, Continuation<Any?>) -> Any?
        return emit(downstream, null, this)
    }
}
