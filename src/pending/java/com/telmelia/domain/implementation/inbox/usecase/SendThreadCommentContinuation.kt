/*
 * Holds a suspended SendThreadCommentUseCase.sendThreadComment call with eight L fields, two typed
 * String and one LogLevel. invokeSuspend saves the resume value, marks label and re-enters
 * sendThreadComment with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SendThreadCommentContinuation(val useCase: SendThreadCommentUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    /**
     * Label 7 reads -2147483641 once marked.
     */
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: String? = null
    var `L$2`: String? = null
    var `L$3`: Any? = null
    var `L$4`: Any? = null
    var `L$5`: LogLevel? = null
    var `L$6`: Any? = null
    var `L$7`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        return useCase.sendThreadComment(null, null, this)
    }
}
