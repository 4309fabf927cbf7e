/*
 * Keeps the state of a suspended collect on a TransformFlow, with three spill slots, the last
 * result and a step label. On resume it saves the result, sets the sign bit in label and calls
 * collect again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.TransformFlow

class ObserveTollFreeRegistrationMapContinuation(
    val upstream: TransformFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    var spillA: Any? = null
    var spillB: Any? = null
    var spillC: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return upstream.collect(null, this)
    }
}
