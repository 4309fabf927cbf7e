/*
 * Holds the resumption state of SwitchingFlowCollector2.emit: a result, a label and four saved
 * slots. When the coroutine resumes, invokeSuspend records the delivered result, then calls emit
 * again with null and this object as its continuation, and passes back whatever emit returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.SwitchingFlowCollector2

class MigrateTo4237MapCollectorContinuation(
    val `this$0`: SwitchingFlowCollector2,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var `L$0`: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells emit that it is being resumed.
        label = label or Int.MIN_VALUE
        return `this$0`.emit(null, this)
    }
}
