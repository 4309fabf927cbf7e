/*
 * Holds the state of the top-level refreshVoiceToken across suspensions, with two untyped slots.
 * invokeSuspend stores the result, flags label and calls refreshVoiceToken again.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for refreshVoiceToken.
 */
internal class RefreshVoiceTokenContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var spilledA: Any? = null

    @JvmField
    var spilledB: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Both arguments are null; this continuation is passed as the last argument.
        return refreshVoiceToken(null, null, this)
    }
}
