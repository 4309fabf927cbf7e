/*
 * Holds the resume state of a suspended MappedFlow3.collect call: the last result, a label and
 * three spilled slots. On resumption it re-enters collect with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappedFlow3

class VoicemailMapContinuation(
    val upstreamFlow: MappedFlow3,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var spilledW: Any? = null
    var spilledV: Any? = null
    var spilledN: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its low bits.
        label = label or Integer.MIN_VALUE
        return upstreamFlow.collect(null, this)
    }
}
