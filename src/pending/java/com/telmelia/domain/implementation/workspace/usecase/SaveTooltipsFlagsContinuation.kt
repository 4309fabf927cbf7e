/*
 * Holds the suspended state of SaveTooltipsFlagsUseCase.onInvoke; each resume stores the outcome,
 * flags label and calls onInvoke again with itself.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SaveTooltipsFlagsContinuation(
    @JvmField val useCase: SaveTooltipsFlagsUseCase,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    /**
     * Two slots kept across a suspension; untouched by this class.
     */
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return useCase.onInvoke(null, null, this)
    }
}
