/*
 * Holds the resume state of MarkConversationAsReadUseCase.onInvoke. On resumption it stores the
 * result, sets the sign bit of label, and calls onInvoke again with null arguments and itself as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// compiled from: MarkConversationAsReadUseCase.kt
internal final class MarkConversationAsReadUseCaseOnInvokeContinuation(
    val useCase: MarkConversationAsReadUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return this.useCase.onInvoke(null, null, this)
    }
}
