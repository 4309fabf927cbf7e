/*
 * Suspension state for ReviewMapCollector.emit: result keeps the resumed value, and label holds
 * the resume point. Resuming sets label's sign bit and calls emit again with a null value and this
 * continuation, returning whatever emit returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import flowops.ReviewMapCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class ObserveShouldRequestReviewMapEmitContinuation(
    val mapCollector: ReviewMapCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var collector: FlowCollector<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells emit that it is being resumed.
        label = label or Int.MIN_VALUE
        return mapCollector.emit(null, this)
    }
}
