/*
 * Holds a suspended SaveThreadCommentUseCase.saveThreadComment call with label, result and seven L
 * fields, the last typed LogLevel. invokeSuspend records the resume value, marks label and calls
 * saveThreadComment with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SaveThreadCommentContinuation(val useCase: SaveThreadCommentUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var `L$4`: Any? = null
    var `L$5`: Any? = null
    var `L$6`: LogLevel? = null

    /**
     * invokeSuspend returns the call's value unchanged, so a further suspension passes
     * COROUTINE_SUSPENDED up to ContinuationImpl.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        return useCase.saveThreadComment(null, null, this)
    }
}
