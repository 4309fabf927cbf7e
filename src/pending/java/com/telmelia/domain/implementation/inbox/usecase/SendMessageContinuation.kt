/*
 * Holds a suspended SendMessageUseCaseImpl.sendMessage call through label, result and nine L
 * fields, typed LogLevel in one slot and Conversation3 in another. invokeSuspend saves the resume
 * value, marks label and calls sendMessage with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.Conversation3

private class SendMessageContinuation(val useCase: SendMessageUseCaseImpl, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: LogLevel? = null
    var `L$3`: Any? = null
    var `L$4`: Any? = null
    var `L$5`: Any? = null
    var `L$6`: Any? = null
    var `L$7`: Any? = null
    var `L$8`: Conversation3? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result is stored whole, failure included; nothing here unwraps it.
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        return useCase.sendMessage(null, null, this)
    }
}
