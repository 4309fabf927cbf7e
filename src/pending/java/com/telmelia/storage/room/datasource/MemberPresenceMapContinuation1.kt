/*
 * Holds the suspended state of MappedFlow3.collect and re-enters collect when resumed; the
 * suppression allows extending the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappedFlow3

class MemberPresenceMapContinuation1(
    @JvmField val instance: MappedFlow3,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var firstFn: Any? = null
    @JvmField var secondFn: Any? = null
    @JvmField var originalCollector: Any? = null

    // Resumes the suspended collect call of the mapped flow.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing in Int.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // value.
        this.label = label or Int.MIN_VALUE
        return instance.collect(null, this)
    }
}
