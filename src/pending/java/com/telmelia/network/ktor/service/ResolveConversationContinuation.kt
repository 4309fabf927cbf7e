/*
 * Holds the state of a suspended resolveConversation call on the service. On resume, invokeSuspend
 * saves the result and calls resolveConversation again with three nulls and itself, then returns
 * whatever that call returns.
 */
package com.telmelia.network.ktor.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResolveConversationContinuation(
    private val service: CommunicationServiceImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var savedValue4: Any? = null
    var resumeValue: Any? = null

    /**
     * Setting the sign bit keeps the low bits, so a value of 1 becomes -2147483647.
     */
    var suspendState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        resumeValue = result
        // Sign bit marks a resumed call so the service reuses this continuation
        suspendState = suspendState or Int.MIN_VALUE
        return service.resolveConversation(null, null, null, this)
    }
}
