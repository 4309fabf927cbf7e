@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.call.usecase

import command.CallCommand
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Internal `ContinuationImpl` for [CallActionRunner.onInvoke].
 *
 * Stores the function's state and the suspension `label` so that the
 * coroutine machinery can resume execution across suspension points.
 */
internal class NotifyCallCancelledContinuation(
    @JvmField val owner: CallActionRunner,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var input: Any? = null

    @JvmField var command: CallCommand? = null

    @JvmField var callId: String? = null

    @JvmField var result: Any? = null

    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // With the sign bit set, onInvoke resumes from label using the input, command and callId
        // stored here, not the two null arguments.
        return owner.onInvoke(null, null, this)
    }
}
