/*
 * Carries a suspended ResolveThreadUseCase.resolveThread call across resumes, with two L fields
 * beside label and result. invokeSuspend records the resume value, marks the label and calls
 * resolveThread with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class ResolveThreadContinuation(val useCase: ResolveThreadUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    /**
     * Label 0 with the sign bit set is Int.MIN_VALUE itself.
     */
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        return useCase.resolveThread(null, null, this)
    }
}
