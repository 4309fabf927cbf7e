// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.featurev2.globalsearch.data

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ErrorUtils

/**
 * Suspend lambda taking a FlowCollector that emits a single Unit to it and then completes; label
 * records whether that emit has been started.
 */
internal class RecentSearchStorageFlow(
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<FlowCollector<Unit>, Continuation<Unit>, Any?> {
    var label: Int = 0
    var collector: Any? = null

    /**
     * Builds a fresh lambda for each call, so every run has its own label and collector, and binds
     * the collector passed in as value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = RecentSearchStorageFlow(completion as Continuation<Any?>)
        lambda.collector = value
        return lambda
    }

    override fun invoke(p1: FlowCollector<Unit>, p2: Continuation<Unit>): Any? {
        // Starts the body at once with a successful Unit result, so the first pass runs step 0.
        return (create(p1, p2) as RecentSearchStorageFlow).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val collector = this.collector as FlowCollector<Unit>?
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // Label is set to 1 before emitting so that a resume after suspension takes the
                // second branch instead of emitting again.
                this.label = 1
                // Calls the suspending emit with this lambda as its continuation.
                val emit = FlowCollector<Unit>::emit as (FlowCollector<Unit>?, Unit, Continuation<Unit>) -> Any?
                if (emit(collector, Unit, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Reached on resume after emit suspended; rethrows if emit finished with an exception.
            1 -> result.getOrThrow()
            else -> {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
