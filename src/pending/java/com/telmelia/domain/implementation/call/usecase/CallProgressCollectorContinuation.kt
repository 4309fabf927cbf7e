/*
 * Keeps the suspended state of a collector stage in TrackCallProgressUseCase's map flow. It has
 * slots for values held across suspension, a result and a label; invokeSuspend stores the result
 * and re-enters emit on the wrapped collector, passing itself as the continuation.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.FlowStageCollector

class TrackCallProgressUseCase_OnInvokeMap_CollectorContinuation(
    val `$this_unsafeFlow`: FlowStageCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var `L$0`: Any? = null

    var `L$1`: Any? = null

    var `L$2`: Any? = null

    var `L$3`: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // Sets the sign bit of label while keeping its lower bits, before re-entering.
        label = label or Int.MIN_VALUE
        return `$this_unsafeFlow`.emit(null, this)
    }
}
