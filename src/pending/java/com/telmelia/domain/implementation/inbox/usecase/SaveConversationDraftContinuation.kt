/*
 * Holds a suspended SaveConversationDraftUseCase.saveDraft call. invokeSuspend saves the value it
 * is resumed with, marks label with the sign bit and calls saveDraft again with null arguments and
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SaveConversationDraftContinuation(val useCase: SaveConversationDraftUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    /**
     * Label 2 becomes -2147483646 when marked.
     */
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        return useCase.saveDraft(null, null, this)
    }
}
