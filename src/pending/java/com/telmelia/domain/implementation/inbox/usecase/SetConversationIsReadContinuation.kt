/*
 * Holds a suspended SetConversationIsReadUseCase.onInvoke call. Besides label, result and five L
 * fields, it has a Boolean and an Int slot. invokeSuspend records the resume value, marks label
 * and calls onInvoke with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SetConversationIsReadContinuation(val useCase: SetConversationIsReadUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    /**
     * Z$0 and I$0 are primitive fields, so those values are kept without boxing.
     */
    var `Z$0`: Boolean = false
    var `I$0`: Int = 0
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var `L$4`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        return useCase.onInvoke(null, null, this)
    }
}
