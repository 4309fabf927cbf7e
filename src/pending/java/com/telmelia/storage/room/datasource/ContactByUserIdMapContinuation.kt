// The coroutine base classes and helpers used below are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.IndexedMapFlow

/**
 * Holds the state of IndexedMapFlow.collect across suspension; collect reads its saved result,
 * label and spilled fields from here.
 */
class ContactByUserIdMapContinuation(@JvmField val flow: IndexedMapFlow, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var collector: Any? = null

    @JvmField
    var transform: Any? = null

    @JvmField
    var value: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the resumed value for collect to pick up.
        this.result = result.value
        // Marks the continuation as resumed so collect re-enters its state machine
        this.label = this.label or Int.MIN_VALUE
        return this.flow.collect(null, this)
    }
}
