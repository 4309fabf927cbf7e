/*
 * Stores the state of a suspended ResolveConversationUseCase.resolveConversation call so that each
 * resume re-enters it with this object instead of fresh arguments. label, result and four L fields
 * carry that state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class ResolveConversationContinuation(val useCase: ResolveConversationUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result is kept whole, failure included; nothing here unwraps or throws it.
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        return useCase.resolveConversation(null, null, this)
    }
}
