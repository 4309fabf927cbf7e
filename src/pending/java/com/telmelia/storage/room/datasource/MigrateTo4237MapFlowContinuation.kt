/*
 * Holds the resumption state of MappedFlow2.collect: a result, a label and three saved slots. When
 * the coroutine resumes, invokeSuspend records the delivered result, then calls collect again with
 * null and this object as its continuation, and returns what collect returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappedFlow2

class MigrateTo4237MapFlowContinuation(
    val `this$0`: MappedFlow2,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells collect that it is being resumed.
        label = label or Int.MIN_VALUE
        return `this$0`.collect(null, this)
    }
}
