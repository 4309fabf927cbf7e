/*
 * Holds the suspended state of SaveCompleteAccountWarningDismissedUseCase.onInvoke; each resume
 * records the outcome, flags label and calls onInvoke again with itself.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SaveCompleteAccountWarningDismissedContinuation(
    @JvmField val useCase: SaveCompleteAccountWarningDismissedUseCase,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    /**
     * Kept across a suspension; this class never reads it.
     */
    @JvmField var savedFirst: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return useCase.onInvoke(null, null, this)
    }
}
