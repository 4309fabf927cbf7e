/*
 * Keeps a suspended SetCallLabelFiltersUseCase.setCallLabelFilters call resumable; one of its four
 * L fields is typed CallFilters and the rest Any. invokeSuspend stores the resume value, flags
 * label and re-enters setCallLabelFilters with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.CallFilters

private class SaveCallLabelFiltersContinuation(val useCase: SetCallLabelFiltersUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: CallFilters? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        // A COROUTINE_SUSPENDED return leaves the completion waiting for the next resume.
        return useCase.setCallLabelFilters(null, null, this)
    }
}
