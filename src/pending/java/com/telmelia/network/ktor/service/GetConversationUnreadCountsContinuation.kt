/*
 * Holds the state of a suspended getConversationUnreadCounts call on the service. On resume,
 * invokeSuspend saves the result and calls getConversationUnreadCounts again with two nulls and
 * itself, then returns that call's result.
 */
package com.telmelia.network.ktor.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetConversationUnreadCountsContinuation(
    private val service: CommunicationServiceImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var resumeValue: Any? = null

    /**
     * The low bits survive the sign-bit OR, so a value of 2 becomes -2147483646.
     */
    var suspendState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        resumeValue = result
        // Sign bit marks a resumed call so the service reuses this continuation
        suspendState = suspendState or Int.MIN_VALUE
        return service.getConversationUnreadCounts(null, null, this)
    }
}
