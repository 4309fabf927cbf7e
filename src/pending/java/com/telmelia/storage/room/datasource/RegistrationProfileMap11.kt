/*
 * Holds the suspended state of a call to IndexedFlow2.collect (the result to resume with, the
 * label and three spilled values), and invokeSuspend resumes that call with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.IndexedFlow2

class RegistrationProfileMap11(
    val source: IndexedFlow2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var spilledValue: Any? = null
    var spilledValue2: Any? = null
    var spilledValue3: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Each invokeSuspend call sets the sign bit and keeps the lower bits of label as they
        // were.
        label = label or Int.MIN_VALUE
        return source.collect(null, this)
    }
}
