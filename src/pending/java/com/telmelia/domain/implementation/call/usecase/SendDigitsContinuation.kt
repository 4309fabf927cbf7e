@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.call.usecase

import command.CallCommand
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation implementation for [SendDigitsUseCase].
 *
 * Stores the suspension state within the coroutine machinery so the
 * use case can resume execution after asynchronous suspension points.
 * This is an internal implementation detail that should not be used
 * directly by consumers.
 */
internal class SendDigitsContinuation(
    @JvmField val owner: SendDigitsUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var input: Any? = null
    @JvmField var target: Any? = null
    @JvmField var command: CallCommand? = null
    @JvmField var pending: Any? = null
    @JvmField var current: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit separates a resumption from a first call. onInvoke then continues from
        // label with input, target, command, pending and current as saved here.
        label = label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
