/*
 * Keeps a suspended SaveOrDeleteActivityDraftUseCase.saveOrDeleteDraft call across resumes through
 * label, result and seven L fields, one of them typed LogLevel. invokeSuspend stores the resume
 * value, flags label and calls saveOrDeleteDraft with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SaveOrDeleteActivityDraftContinuation(val useCase: SaveOrDeleteActivityDraftUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var `L$4`: LogLevel? = null
    var `L$5`: Any? = null
    var `L$6`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        // Whatever saveOrDeleteDraft returns, including COROUTINE_SUSPENDED, goes straight back to
        // ContinuationImpl.
        return useCase.saveOrDeleteDraft(null, null, this)
    }
}
