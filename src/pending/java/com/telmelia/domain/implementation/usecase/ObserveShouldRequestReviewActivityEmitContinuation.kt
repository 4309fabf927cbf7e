/*
 * Suspension state for ActivityMapCollector.emit: result keeps the value the coroutine resumed
 * with, and label holds the resume point. invokeSuspend marks label as resuming and calls emit
 * again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import flowops.ActivityMapCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ObserveShouldRequestReviewActivityEmitContinuation(
    val collector: ActivityMapCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells emit that it is being resumed.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
