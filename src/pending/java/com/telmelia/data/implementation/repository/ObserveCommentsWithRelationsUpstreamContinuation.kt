/*
 * Lets a MappedFlow4.collect call resume after suspending: the saved slots and label hold its
 * progress, and invokeSuspend stores the outcome and calls collect again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappedFlow4

internal class ObserveCommentsWithRelationsUpstreamContinuation(
    private val upstream: MappedFlow4,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var result: Any? = null
    var savedThird: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // this.result refers to the field; the bare result is the Result parameter, whose raw
        // value may be a wrapped failure.
        this.result = result.value
        // Flags the resumption so the callee continues from its saved state
        this.label = this.label or Int.MIN_VALUE
        return upstream.collect(collector = null, completion = this)
    }
}
