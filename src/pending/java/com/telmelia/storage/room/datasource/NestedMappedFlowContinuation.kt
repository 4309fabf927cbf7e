/*
 * Resumes an emit on a MappingFlowCollector5 after a suspension: invokeSuspend stores the incoming
 * Result, flags label, and calls downstream.emit again, passing this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector5

/**
 * Continuation used while emitting a mapped value downstream.
 */
internal class NestedMappedFlowContinuation(
    private val downstream: MappingFlowCollector5,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0

    var spilled1: Any? = null

    var spilled2: Any? = null

    var spilled3: Any? = null

    var result: Any? = null

    var spilled4: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        // The whole Result wrapper is stored, not an unwrapped value, so a failure is kept in
        // result too.
        this.result = value
        // Only the sign bit is set and the lower bits keep their value, so a label of 2 becomes
        // Int.MIN_VALUE or 2.
        this.label = this.label or Int.MIN_VALUE
        return this.downstream.emit(null, this as Continuation<Unit>)
    }
}
