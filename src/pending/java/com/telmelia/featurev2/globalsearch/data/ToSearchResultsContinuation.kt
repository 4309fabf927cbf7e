// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.globalsearch.data

import java.util.Collection
import java.util.Iterator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for a suspended SearchResultMapper.toSearchResults call; besides its spill slots it
 * has fields typed for a Collection of items and an Iterator over them.
 */
internal class ToSearchResultsContinuation(
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var spilledA: Any? = null
    var spilledB: Any? = null
    var spilledC: Any? = null
    var items: Collection<*>? = null
    var spilledD: Any? = null
    var iterator: Iterator<*>? = null
    var spilledE: Any? = null
    var spilledF: Any? = null
    var spilledG: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // Marks label with the sign bit and calls toSearchResults again with null input and this
        // continuation.
        return SearchResultMapper.toSearchResults(null, this)
    }
}
