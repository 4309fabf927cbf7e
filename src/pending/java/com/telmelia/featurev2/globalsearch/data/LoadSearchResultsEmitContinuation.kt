// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.featurev2.globalsearch.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchResultsMappedCollector

/**
 * Continuation that keeps the state of a suspended outer.emit call and, when resumed, calls emit
 * again with itself as the continuation.
 */
class LoadSearchResultsEmitContinuation(
    val outer: SearchResultsMappedCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var mapped: Any? = null
    var spilledA: Any? = null
    var value: Any? = null
    var label: Int = 0
    var spilledB: Any? = null
    var spilledC: Any? = null
    var spilledD: Any? = null
    var downstream: FlowCollector<Any?>? = null
    var spilledE: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.value = value.value
        // Setting the sign bit keeps the step number in the low bits, so label 1 becomes
        // -2147483647; emit then gets null as its element and this object as its continuation.
        this.label = this.label or Int.MIN_VALUE
        return outer.emit(null, this)
    }
}
