/*
 * Resumes a MappingFlowCollector's emit after it suspends: invokeSuspend unwraps the Result
 * through its stdlib-internal value property, sets the sign bit of flags, and calls
 * downstream.emit with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector

class AccountMemberFlowEmitContinuation(
    val downstream: MappingFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * invokeSuspend leaves this field untouched; on resume it writes only result.
     */
    var rawValue: Any? = null
    var result: Any? = null
    var flags: Int = 0
    var savedValueN: Any? = null
    var savedValueV: Any? = null
    var savedValueW: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.flags = this.flags or Integer.MIN_VALUE
        return downstream.emit(null, this)
    }
}
