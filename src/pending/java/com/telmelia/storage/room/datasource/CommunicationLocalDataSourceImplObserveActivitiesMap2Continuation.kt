/*
 * Records the suspended state of an emit call on a MappingFlowCollector: the resume value, a state
 * label, and a saved value, collector, item and target. Each resume stores the value, flags the
 * label and calls collector.emit again, passing null as the item and this object as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector

class CommunicationLocalDataSourceImplObserveActivitiesMap2Continuation(
    val collector: MappingFlowCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedValue: Any? = null
    var value: Result<Any?> = Result.success(null)
    var label = 0
    var savedCollector: Any? = null
    var savedItem: Any? = null
    var savedTarget: Any? = null

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.value = value
        // The sign bit tells emit that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
