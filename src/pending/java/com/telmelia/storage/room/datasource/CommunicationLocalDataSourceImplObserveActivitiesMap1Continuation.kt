/*
 * Records the suspended state of a collect call on a MappedFlow: the resume result, a state label,
 * and a saved flow, collector and value. Each resume stores the result, flags the label and calls
 * upstream.collect again, passing this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappedFlow

class CommunicationLocalDataSourceImplObserveActivitiesMap1Continuation(
    val upstream: MappedFlow,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var savedFlow: Any? = null
    var savedCollector: Any? = null
    var savedValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells collect that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        return upstream.collect(null, this)
    }
}
