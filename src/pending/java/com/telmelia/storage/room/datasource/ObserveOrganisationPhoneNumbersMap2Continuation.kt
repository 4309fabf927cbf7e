/*
 * Holds the paused state of a suspended MappingFlowCollector5.emit call. When it resumes,
 * invokeSuspend keeps the raw outcome in result and calls emit again with this object, so the
 * paused emission can carry on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappingFlowCollector5

class ObserveOrganisationPhoneNumbersMap2Continuation(
    val collector: MappingFlowCollector5,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var firstSpilledValue: Any? = null

    var secondSpilledValue: Any? = null

    var thirdSpilledValue: Any? = null

    var fourthSpilledValue: Any? = null

    var label: Int = 0

    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Raw result value, read back when emit resumes
        this.result = result.value
        // The sign bit marks this call as a resumption with this object, not a new emission. The
        // lower bits still hold the resume point.
        this.label = this.label or Int.MIN_VALUE
        return this.collector.emit(null, this)
    }
}
