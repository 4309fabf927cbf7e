/*
 * Holds the state of a suspended getConversationAgentStatus call on the service. On resume,
 * invokeSuspend saves the result and calls getConversationAgentStatus again with two nulls and
 * itself, then returns that call's result.
 */
package com.telmelia.network.ktor.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetConversationAgentStatusContinuation(
    private val service: CommunicationServiceImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var resumeValue: Any? = null

    /**
     * After the sign-bit OR, a value of 1 becomes -2147483647 and its low bits are unchanged.
     */
    var suspendState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        resumeValue = result
        // Sign bit marks a resumed call so the service reuses this continuation
        suspendState = suspendState or Int.MIN_VALUE
        return service.getConversationAgentStatus(null, null, this)
    }
}
