/*
 * Keeps the state of a suspended MappedFlow4.collect call and, once resumed, calls collect again
 * with itself, passing a null collector. The suppression lets it extend the internal
 * ContinuationImpl and read Result's internal value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

import unnamed.MappedFlow4

class ObserveConversationFlowContinuation(
    @JvmField val upstream: MappedFlow4,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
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
        this.result = result.value
        // OR with Integer.MIN_VALUE sets bit 31 only, so flags turns negative while its lower bits
        // survive; for example 2 becomes 0x80000002.
        this.flags = this.flags or Integer.MIN_VALUE
        // Re-enters collect with this continuation so it resumes its suspended state
        @Suppress("UNCHECKED_CAST")
        val collect = MappedFlow4::collect as (MappedFlow4, FlowCollector<Any?>?, Continuation<Any?>) -> Any?
        return collect(upstream, null, this)
    }
}
