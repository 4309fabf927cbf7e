/*
 * Resumes collection of a MappedFlow2 after a suspension: invokeSuspend stores the incoming
 * Result, flags label, and calls upstream.collect again, passing this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MappedFlow2

/**
 * Continuation used while collecting the mapped system user flow.
 */
internal class MappedFlowContinuation(
    private val upstream: MappedFlow2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0

    var spilled1: Any? = null

    var spilled2: Any? = null

    var spilled3: Any? = null

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set, so the lower bits of label keep their value; for example, a
        // label of 1 becomes Int.MIN_VALUE or 1, which reads as a negative number.
        this.label = this.label or Int.MIN_VALUE
        return this.upstream.collect(null as FlowCollector<Any?>?, this as Continuation<Unit?>)
    }
}
