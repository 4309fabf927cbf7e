/*
 * Resumes SaveContactUseCase.onInvoke after a suspension. It stores the whole Result in value,
 * sets the sign bit of label and re-enters onInvoke with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

internal class SaveContactContinuation(
    private val useCase: SaveContactUseCase,
    continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    var value: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        // Flags the continuation as resumed
        label = label or Int.MIN_VALUE
        return useCase.onInvoke(null, null, this)
    }
}
