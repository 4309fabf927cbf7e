/*
 * Carries the state of InvalidateVoiceTokenUseCase.onInvoke between suspensions. invokeSuspend
 * records the result, sets the sign bit of label and re-enters onInvoke.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [InvalidateVoiceTokenUseCase.onInvoke].
 */
internal class InvalidateVoiceTokenContinuation(
    @JvmField val owner: InvalidateVoiceTokenUseCase,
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

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Whatever onInvoke returns is passed straight back to the caller.
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
