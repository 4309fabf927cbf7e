/*
 * Resumes a MappingFlowCollector's emit after it suspends, storing the resume result on itself and
 * calling downstream.emit again with itself as the continuation; the suppression permits
 * subclassing the stdlib-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector

/** Continuation used while emitting a mapped account value downstream. */
class AccountFlowEmitContinuation(
    val downstream: MappingFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var rawValue: Any? = null
    var result: Any? = null
    var flags: Int = 0
    var savedValueN: Any? = null
    var savedValueV: Any? = null
    var savedValueW: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves any lower flag bits
        // intact.
        this.flags = this.flags or Integer.MIN_VALUE
        return downstream.emit(null, this)
    }
}
