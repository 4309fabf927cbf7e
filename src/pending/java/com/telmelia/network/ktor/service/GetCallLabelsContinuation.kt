/*
 * Holds the state of a suspended getCallLabels call on the service. On resume, invokeSuspend saves
 * the result and calls getCallLabels with 0, four nulls and itself. A COROUTINE_SUSPENDED return
 * makes ContinuationImpl wait; any other value goes to completion.
 */
package com.telmelia.network.ktor.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetCallLabelsContinuation(
    private val service: CommunicationServiceImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var savedValue4: Any? = null
    var savedValue5: Any? = null
    var resumeValue: Any? = null

    /**
     * ORing in the sign bit keeps the low bits, so a value of 1 becomes -2147483647.
     */
    var suspendState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        resumeValue = result
        // Sign bit marks a resumed call so the service reuses this continuation
        suspendState = suspendState or Int.MIN_VALUE
        return service.getCallLabels(0, null, null, null, null, this)
    }
}
