/*
 * Holds the state of a suspended emit on a MapCollector: resuming stores the outcome, marks the
 * label and calls emit again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import collectors.MapCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of the map step's emit; resuming re-enters emit on the collector.
class ObserveConversationItemParticipantMapCollector(
    @JvmField val collector: MapCollector,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets only the sign bit and keeps the low bits, so a label of 1 becomes Int.MIN_VALUE +
        // 1.
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null as Any?, this)
    }
}
