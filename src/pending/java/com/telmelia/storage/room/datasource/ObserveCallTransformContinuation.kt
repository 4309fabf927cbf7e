/*
 * Holds the paused state of a TransformFlow collect; on resumption invokeSuspend keeps the value
 * in result and hands control back to flow.collect with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.TransformFlow

// Resumes collection of the transformed call flow; the slots keep locals across suspension.
class ObserveCallTransformContinuation(
    @JvmField val flow: TransformFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var firstSlot: Any? = null

    @JvmField
    var secondSlot: Any? = null

    @JvmField
    var thirdSlot: Any? = null

    @JvmField
    var result: Any? = null

    /**
     * Low bits pick the resume point; the high bit set in invokeSuspend tells collect this is a
     * re-entry.
     */
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? =
        this.let {
            it.result = result
            it.label = it.label or Int.MIN_VALUE
            it.flow.collect(null, it)
        }
}
