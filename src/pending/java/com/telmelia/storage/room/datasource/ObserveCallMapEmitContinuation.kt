/*
 * Keeps the suspended state of a FlowMapCollector2 emit, so that invokeSuspend can store the
 * awaited value and re-enter collector.emit with this object, passing null in place of the emitted
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.FlowMapCollector2

// Resumes an emit of the call state collector; the slots keep locals across suspension.
class ObserveCallMapEmitContinuation(
    @JvmField val collector: FlowMapCollector2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var firstSlot: Any? = null

    @JvmField
    var secondSlot: Any? = null

    @JvmField
    var thirdSlot: Any? = null

    @JvmField
    var fourthSlot: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? =
        this.let {
            it.result = result
            // The sign bit of label marks this call as a resumption rather than a fresh emit.
            it.label = it.label or Int.MIN_VALUE
            it.collector.emit(null, it)
        }
}
