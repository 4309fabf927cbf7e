/*
 * Resumes CancelledMapCollector.emit. invokeSuspend saves the delivered result, sets the top bit
 * of label while keeping its low bits, and calls emit on the stored collector with a null value
 * and this object as continuation, so only result and label carry state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.call.usecase

import flow.CancelledMapCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Internal continuation implementation for [ObserveIsIncomingCallCancelledUseCase].
 */
class ObserveIsIncomingCallCancelledEmitContinuation(
    @JvmField val collector: CancelledMapCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null

    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
