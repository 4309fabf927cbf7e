/*
 * Holds the suspended state of MappingFlowCollector5.emit, including the value being emitted, and
 * re-enters emit when resumed; the suppression allows extending ContinuationImpl and reading
 * Result's internal value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector5

class MemberPresenceMapContinuation2(
    @JvmField val instance: MappingFlowCollector5,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var firstFn: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var secondFn: Any? = null
    @JvmField var originalCollector: Any? = null
    @JvmField var value: Any? = null

    // Resumes the suspended emit call of the mapping collector.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Unlike the collect continuation, this stores the unwrapped payload of the Result rather
        // than the Result object itself.
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        return instance.emit(null, this)
    }
}
