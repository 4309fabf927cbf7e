/*
 * Keeps the suspended state of MappedFlow3.collect in one object and, when the coroutine resumes,
 * stores the outcome and calls collect again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappedFlow3

// State of MappedFlow3.collect kept across suspensions; the top bit of flags marks a resumed call.
class SearchPhoneNumbersMapContinuation(val flow: MappedFlow3, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var flags = 0
    /**
     * Three slots for values collect needs again after it resumes.
     */
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR keeps the lower bits as they were, so a flags value of 1 becomes Int.MIN_VALUE +
        // 1.
        this.flags = this.flags or Int.MIN_VALUE
        return flow.collect(null, this as Continuation<Any?>)
    }
}
