/*
 * Holds a suspended PinConversationUseCase.pinConversation call between resumes. The Suppress lets
 * the class extend ContinuationImpl, which the standard library keeps internal. invokeSuspend
 * saves the resume value, flags label and calls pinConversation again with null arguments and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.PhoneNumber5

private class PinConversationContinuation(val useCase: PinConversationUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    /**
     * Setting the sign bit on label 1 gives -2147483647.
     */
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: String? = null
    var `L$3`: Any? = null
    var `L$4`: PhoneNumber5? = null
    var `L$5`: Any? = null
    var `L$6`: Any? = null
    var `L$7`: Any? = null
    var `L$8`: List<*>? = null
    var `L$9`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        return useCase.pinConversation(null, null, this)
    }
}
