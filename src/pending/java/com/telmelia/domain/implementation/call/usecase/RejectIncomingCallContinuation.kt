/*
 * Holds the invite, log level and call of a paused CallUseCase.onInvoke in mutable fields. Each
 * resume saves the delivered result, sets the top bit of label and calls owner.onInvoke again with
 * null arguments and this object, so the arguments carry none of that state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.call.usecase

import call.Call
import com.telmelia.logging.logger.LogLevel
import invite.CallInvite
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Internal continuation for [CallUseCase.onInvoke], keeping its state across suspension points.
 */
internal class RejectIncomingCallContinuation(
    @JvmField val owner: CallUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    @JvmField
    var invite: CallInvite? = null

    @JvmField
    var logLevel: LogLevel? = null

    @JvmField
    var call: Call? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
