/*
 * Keeps the state of a collect on a DispatchingFlow between suspensions. On resume, invokeSuspend
 * stores the result, flags label and calls the upstream flow's collect again with a null collector
 * and this continuation, returning whatever that call returns.
 */
package com.telmelia.domain.implementation.call.process

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DispatchingFlow

/**
 * Continuation state for collecting the inlined filter flow of
 * syncCallOnSocketReconnectProcessInternal.
 */
class SyncCallOnSocketReconnectFilterContinuation(
    @JvmField val upstreamFlow: DispatchingFlow,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var spilledValue: Any? = null

    @JvmField
    var spilledItem: Any? = null

    @JvmField
    var spilledCollector: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Label 0 becomes Int.MIN_VALUE: the value turns negative, but its low 31 bits still read
        // 0.
        this.label = this.label or Int.MIN_VALUE
        return upstreamFlow.collect(null, this)
    }
}
