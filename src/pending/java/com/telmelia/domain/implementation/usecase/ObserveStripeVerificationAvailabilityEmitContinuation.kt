/*
 * Suspension state for MapCollector.emit. result stores the resumed value, and label records where
 * to continue. invokeSuspend flags label as resuming and re-enters emit with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import flowops.MapCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ObserveStripeVerificationAvailabilityEmitContinuation(
    val collector: MapCollector,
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
