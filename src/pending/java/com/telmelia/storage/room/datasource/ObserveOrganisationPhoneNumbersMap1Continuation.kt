/*
 * Holds the paused state of a suspended MappedFlow3.collect call. When it resumes, invokeSuspend
 * stores the result and calls collect again with this object, so that call can continue from where
 * it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappedFlow3

class ObserveOrganisationPhoneNumbersMap1Continuation(
    val mappedFlow: MappedFlow3,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var firstSpilledValue: Any? = null

    var secondSpilledValue: Any? = null

    var thirdSpilledValue: Any? = null

    var label: Int = 0

    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Raw result value, read back when collect resumes
        this.result = result.value
        // The sign bit marks this call as a resumption with this object, not a fresh call. The
        // lower bits still hold the resume point.
        this.label = this.label or Int.MIN_VALUE
        return this.mappedFlow.collect(null, this)
    }
}
