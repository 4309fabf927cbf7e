// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.featurev2.globalsearch.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.RecentSearchesMappedFlow

/**
 * Continuation for a suspended upstream.collect call, resuming by calling collect again with null
 * and itself.
 */
class RecentSearchStorageMapContinuation(
    val upstream: RecentSearchesMappedFlow,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var spilledA: Any? = null
    var spilledB: Any? = null
    var spilledC: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit is added on top of the current step, so step 1 reads back as -2147483647
        // while its low bits still say 1.
        this.label = this.label or Int.MIN_VALUE
        return upstream.collect(null, this)
    }
}
