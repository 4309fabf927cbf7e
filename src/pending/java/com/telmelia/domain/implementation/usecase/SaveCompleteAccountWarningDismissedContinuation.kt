/*
 * Resumes SaveCompleteAccountWarningDismissedUseCase.onInvoke after a suspension, extending the
 * internal ContinuationImpl through the file-level suppression. On resume it stores the whole
 * Result, sets the sign bit of label and re-enters onInvoke with false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

internal class SaveCompleteAccountWarningDismissedContinuation(
    private val useCase: SaveCompleteAccountWarningDismissedUseCase,
    continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    var value: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        // Flags the continuation as resumed
        label = label or Int.MIN_VALUE
        return useCase.onInvoke(null, false, this)
    }
}
