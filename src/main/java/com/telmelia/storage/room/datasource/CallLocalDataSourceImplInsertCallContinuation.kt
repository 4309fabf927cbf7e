/*
 * Keeps the suspended state of CallLocalDataSourceImpl.insertCall, its last result and a label,
 * and on resumption calls insertCall again with this frame in place of the original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class CallLocalDataSourceImplInsertCallContinuation(
    val owner: CallLocalDataSourceImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and leaves the lower bits of the label unchanged.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters insertCall with this frame; the arguments are taken from the frame.
        @Suppress("UNCHECKED_CAST")
        return (owner::insertCall as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
