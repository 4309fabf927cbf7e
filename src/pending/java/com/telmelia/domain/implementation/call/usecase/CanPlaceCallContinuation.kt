/*
 * Keeps the state of CanPlaceCallUseCase.onInvoke between suspensions. invokeSuspend stores the
 * resumed result, flags label and calls onInvoke again with null arguments and this continuation.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [CanPlaceCallUseCase.onInvoke].
 */
internal class CanPlaceCallContinuation(
    @JvmField val owner: CanPlaceCallUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    /**
     * Int slot, starting at 0, for a primitive value kept across a suspension.
     */
    @JvmField
    var spilledFlag: Int = 0

    @JvmField
    var spilledA: Any? = null

    @JvmField
    var spilledB: Any? = null

    @JvmField
    var spilledC: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
