/*
 * Keeps the suspended state of the flow side of the same map stage: on resume it stores the
 * result, sets label's sign bit and re-enters collect on the wrapped DispatchingFlow with itself
 * as the continuation.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DispatchingFlow

class TrackCallProgressUseCase_OnInvokeMap_FlowContinuation(
    val `$this`: DispatchingFlow,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var `L$0`: Any? = null

    var `L$1`: Any? = null

    var `L$2`: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return `$this`.collect(null, this)
    }
}
