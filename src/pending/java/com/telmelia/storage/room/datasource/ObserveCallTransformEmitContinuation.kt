/*
 * Carries a MappingFlowCollector emit across suspension: invokeSuspend stores what the awaited
 * step returned and calls collector.emit again with this object and a null value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappingFlowCollector

// Resumes an emit of the transformed call collector; the slots keep locals across suspension.
class ObserveCallTransformEmitContinuation(
    @JvmField val collector: MappingFlowCollector,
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

    /**
     * Index of the resume point; invokeSuspend ORs in Int.MIN_VALUE so emit treats the call as a
     * re-entry while the index stays intact.
     */
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? =
        this.let {
            it.result = result
            it.label = it.label or Int.MIN_VALUE
            it.collector.emit(null, it)
        }
}
