/*
 * Holds the state of a suspended MappingFlowCollector6.emit call: four spilled fields keep values
 * across a suspension, beside the last result and a label; invokeSuspend stores the incoming
 * result, then calls emit again with a null value and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector6

class ObserveContactsMapEmit(
    val outerCollector: MappingFlowCollector6, continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    var spilledCollector: Any? = null
    var spilledValue: Any? = null
    var spilledItem: Any? = null
    var spilledFirst: Any? = null
    var result: Result<Any?> = Result.success(null)
    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the continuation as being resumed.
        this.resumeLabel = resumeLabel or Int.MIN_VALUE
        return this.outerCollector.emit(null, this)
    }
}
