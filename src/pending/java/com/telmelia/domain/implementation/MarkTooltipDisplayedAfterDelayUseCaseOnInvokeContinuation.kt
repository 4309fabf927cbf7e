/*
 * Holds the resume state of MarkTooltipDisplayedAfterDelayUseCase.onInvoke, with slots for a use
 * case, a RequestContext and a TooltipType that this class never writes itself. On resumption it
 * stores the result, sets the sign bit of label, and calls onInvoke again with null arguments and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation

import com.telmelia.models.tooltip.TooltipType
import requests.RequestContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// compiled from: MarkTooltipDisplayedAfterDelayUseCase.kt
internal final class MarkTooltipDisplayedAfterDelayUseCaseOnInvokeContinuation(
    val outerUseCase: MarkTooltipDisplayedAfterDelayUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var useCase: MarkTooltipDisplayedAfterDelayUseCase? = null
    var tooltipState: RequestContext? = null
    var tooltipType: TooltipType? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return this.outerUseCase.onInvoke(null, null, this)
    }
}
