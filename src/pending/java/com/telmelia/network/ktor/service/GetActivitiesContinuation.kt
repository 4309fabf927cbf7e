/*
 * Holds the state of a suspended getActivities call on the service. On resume, invokeSuspend saves
 * the result and calls getActivities again with two nulls, the integer 0 and itself, then returns
 * that call's result.
 */
package com.telmelia.network.ktor.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetActivitiesContinuation(
    private val service: CommunicationServiceImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var resumeValue: Any? = null

    /**
     * ORing in Int.MIN_VALUE keeps the low bits, so a value of 1 becomes -2147483647.
     */
    var suspendState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        resumeValue = result
        // Sign bit marks a resumed call so the service reuses this continuation
        suspendState = suspendState or Int.MIN_VALUE
        return service.getActivities(null, null, 0, this)
    }
}
