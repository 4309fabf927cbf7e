// ContinuationImpl and Result's raw value are stdlib internals
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.storage.room.datasource

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappedFlowCollector

/**
 * Keeps a suspended MappedFlowCollector.emit call alive: label, savedResult and four spilled slots
 * hold its state until resumption.
 */
class AlertsMapEmitContinuation(
    val downstream: MappedFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedResult: Any? = null
    var label: Int = 0
    var spilled1: Any? = null
    var spilled2: Any? = null
    var spilled3: Any? = null
    var spilled4: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // raw result object, failures included
        this.savedResult = result.value
        // The sign bit marks a resumption for emit, which is called with a null value, while the
        // lower bits of label keep the saved state number.
        label = label or Int.MIN_VALUE
        return downstream.emit(null, this)
    }
}
