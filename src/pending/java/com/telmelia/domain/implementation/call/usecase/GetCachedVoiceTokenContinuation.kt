/*
 * Holds the state of GetCachedVoiceTokenUseCase.onInvoke between suspensions. On resume,
 * invokeSuspend records the result, flags label and re-enters onInvoke.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [GetCachedVoiceTokenUseCase.onInvoke].
 */
internal class GetCachedVoiceTokenContinuation(
    @JvmField val owner: GetCachedVoiceTokenUseCase,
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

    /**
     * Stores the outcome first, so onInvoke can read it through this object on re-entry.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
