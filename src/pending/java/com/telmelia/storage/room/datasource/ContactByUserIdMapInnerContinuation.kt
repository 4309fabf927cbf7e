// The coroutine base classes and helpers used below are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.IndexedMapCollector

/**
 * Holds the state of IndexedMapCollector.emit across suspension, with its spilled source value,
 * mapper and transform.
 */
class ContactByUserIdMapInnerContinuation(@JvmField val collector: IndexedMapCollector, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var sourceValue: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var mapper: Any? = null

    @JvmField
    var transform: Any? = null

    @JvmField
    var value: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the resumed value for emit to read when it re-enters.
        this.result = result.value
        // Marks the continuation as resumed so emit re-enters its state machine
        this.label = this.label or Int.MIN_VALUE
        return this.collector.emit(null, this)
    }
}
