/*
 * Keeps a suspended SetConversationFiltersUseCase.setConversationFilters call. invokeSuspend
 * stores the resume value, flags label and calls setConversationFilters again with null arguments
 * and this object, which also carries two L fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SetConversationFiltersContinuation(val useCase: SetConversationFiltersUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result is kept as given; a failure is not thrown here.
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        return useCase.setConversationFilters(null, null, this)
    }
}
