/*
 * Resumption point for a suspended MeasuredFlowCollector.emit call: when it resumes, it records
 * the result and calls emit again with itself, so emit continues from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.android.datasource

import du.MeasuredFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("IncorrectDestructuringDeclaration")
class AccountFlowInlinedMapEmit(
    val collector: MeasuredFlowCollector, completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var value: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result wrapper is stored, not the unwrapped value or exception.
        value = result
        // Marks the state machine as resumed before re-entering emit
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
