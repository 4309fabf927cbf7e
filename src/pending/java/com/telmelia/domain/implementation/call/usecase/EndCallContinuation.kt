/*
 * Carries the state of EndCallUseCase.onInvoke, including a CallId, across suspensions.
 * invokeSuspend stores the result, flags label and calls onInvoke again with null arguments and
 * this object.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.CallId

/**
 * Continuation state for [EndCallUseCase.onInvoke].
 */
internal class EndCallContinuation(
    @JvmField val owner: EndCallUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    /**
     * Stays null until onInvoke stores the id it is working on.
     */
    @JvmField
    var callId: CallId? = null

    @JvmField
    var spilledA: Any? = null

    @JvmField
    var spilledB: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
