/*
 * Keeps a paused CallUseCase.onInvoke alive across suspensions, with the event and callId stored
 * in fields. On resume, invokeSuspend records the delivered Result, sets the top bit of label
 * without disturbing its low bits, and re-enters owner.onInvoke with null arguments and itself as
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.call.usecase

import event.CallEvent
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Internal continuation implementation for [CallUseCase.onInvoke].
 *
 * Used only by the Kotlin coroutines machinery; not for public consumption.
 */
internal class SyncCallFallbackContinuation(
    @JvmField val owner: CallUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var useCase: CallUseCase? = null

    @JvmField var event: CallEvent? = null

    @JvmField var callId: String? = null

    @JvmField var result: Any? = null

    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
