/*
 * Holds the resume state of a suspended MappingFlowCollector5.emit call: the last result, a label
 * and four spilled slots. On resumption it re-enters emit with itself and a null value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector5

class VoicemailNestedMapContinuation(
    val downstreamCollector: MappingFlowCollector5,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var spilledW: Any? = null
    var spilledV: Any? = null
    var spilledN: Any? = null
    var spilledC: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets label's sign bit while keeping its low bits as they were.
        label = label or Integer.MIN_VALUE
        return downstreamCollector.emit(null, this)
    }
}
