/*
 * Lets a suspended collect on a CallStateFlowTransform continue where it stopped: invokeSuspend
 * records the awaited result and calls flow.collect again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.CallStateFlowTransform

// Resumes collection of the call state flow; the slots keep locals across suspension.
class ObserveCallMapContinuation(
    @JvmField val flow: CallStateFlowTransform,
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

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? =
        this.let {
            it.result = result
            // Setting the sign bit marks this call as a resumption, so collect carries on from
            // label instead of starting over.
            it.label = it.label or Int.MIN_VALUE
            it.flow.collect(null, it)
        }
}
