// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.featurev2.globalsearch.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.RecentSearchesMappedCollector

/**
 * Keeps the saved values of a suspended downstream.emit call and hands control back to emit when
 * resumed.
 */
class RecentSearchStorageEmitContinuation(
    val downstream: RecentSearchesMappedCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var spilledA: Any? = null
    var value: Any? = null
    var label: Int = 0
    var spilledB: Any? = null
    var spilledC: Any? = null
    var spilledD: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        // Result.value is the raw stored value, so a failed Result arrives here as its failure
        // wrapper rather than as a thrown exception.
        this.value = value.value
        this.label = this.label or Int.MIN_VALUE
        return downstream.emit(null, this)
    }
}
