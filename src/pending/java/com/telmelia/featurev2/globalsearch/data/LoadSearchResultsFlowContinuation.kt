// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.featurev2.globalsearch.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.SearchResultsMappedFlow

/**
 * Continuation for a suspended upstream.collect call; on resumption it stores the outcome and
 * re-enters collect with null in place of the collector and itself as the continuation.
 */
class LoadSearchResultsFlowContinuation(
    val upstream: SearchResultsMappedFlow,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var flowValue: Any? = null
    var collector: Any? = null
    var element: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Or-ing with Int.MIN_VALUE leaves the low bits intact, so for example label 2 becomes
        // -2147483646.
        this.label = this.label or Int.MIN_VALUE
        return upstream.collect(null, this)
    }
}
