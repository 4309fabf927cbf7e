/*
 * Keeps the state of GetOrRefreshVoiceTokenUseCase.onInvoke across suspensions, with three untyped
 * slots. invokeSuspend stores the result, sets the sign bit of label and calls onInvoke again.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [GetOrRefreshVoiceTokenUseCase.onInvoke].
 */
internal class GetOrRefreshVoiceTokenContinuation(
    @JvmField val owner: GetOrRefreshVoiceTokenUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var spilledA: Any? = null

    @JvmField
    var spilledB: Any? = null

    @JvmField
    var spilledC: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // A state number of 2, for example, becomes -2147483646 and keeps 2 in its low bits.
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
