/*
 * Continuation used when a MeasuredFlowCollector.emit call suspends. On resumption it saves the
 * incoming result and calls emit again with this same object, so emit can pick up from the state
 * it saved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.android.datasource

import du.MeasuredFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("IncorrectDestructuringDeclaration")
class AccountMemberFlowInlinedMapEmit(
    val collector: MeasuredFlowCollector, completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var value: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the Result wrapper itself, not an unwrapped value or exception.
        value = result
        // Marks the state machine as resumed before re-entering emit
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
