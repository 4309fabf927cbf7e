/*
 * Holds the state of a suspended deleteScheduledMessage call on the service. On resume,
 * invokeSuspend saves the result and calls deleteScheduledMessage again with two nulls and itself,
 * then returns that call's result.
 */
package com.telmelia.network.ktor.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DeleteScheduledMessageContinuation(
    private val service: CommunicationServiceImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var resumeValue: Any? = null

    /**
     * ORing in the sign bit keeps the low bits, so a value of 2 becomes -2147483646.
     */
    var suspendState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        resumeValue = result
        // Sign bit marks a resumed call so the service reuses this continuation
        suspendState = suspendState or Int.MIN_VALUE
        return service.deleteScheduledMessage(null, null, this)
    }
}
