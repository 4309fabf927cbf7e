/*
 * Holds the state of a suspended deleteComment call on the service. On resume, invokeSuspend
 * stores the result and calls deleteComment again with two nulls and itself, then returns that
 * call's result.
 */
package com.telmelia.network.ktor.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DeleteCommentContinuation(
    private val service: CommunicationServiceImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var resumeValue: Any? = null

    /**
     * ORing in Int.MIN_VALUE leaves the low bits intact, so a value of 1 becomes -2147483647.
     */
    var suspendState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        resumeValue = result
        // Sign bit marks a resumed call so the service reuses this continuation
        suspendState = suspendState or Int.MIN_VALUE
        return service.deleteComment(null, null, this)
    }
}
