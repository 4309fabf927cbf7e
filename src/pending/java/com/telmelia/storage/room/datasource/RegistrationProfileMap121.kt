/*
 * Holds the suspended state of a call to FlowEmitter.emit (the result to resume with, the label
 * and four spilled values), and invokeSuspend resumes that call with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.FlowEmitter

class RegistrationProfileMap121(
    val collector: FlowEmitter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var spilledValue: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var spilledValue2: Any? = null
    var spilledValue3: Any? = null
    var spilledValue4: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Each invokeSuspend call sets the sign bit and leaves the lower bits of label unchanged.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
