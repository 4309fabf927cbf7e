/*
 * Keeps the state of LeaveCallUseCase.onInvoke across suspensions, in three untyped slots.
 * invokeSuspend stores the result, flags label and calls onInvoke again with null arguments and
 * this continuation.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [LeaveCallUseCase.onInvoke].
 */
internal class LeaveCallContinuation(
    @JvmField val owner: LeaveCallUseCase,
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
        // The low bits of label still hold the state number after the sign bit is set.
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
