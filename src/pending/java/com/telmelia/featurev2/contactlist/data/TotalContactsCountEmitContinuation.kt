/*
 * Holds one suspended emit on a MappingFlowCollector7: two owner slots plus the previous and
 * pending values. A resume stores the Result, flags label, and re-enters emit with null and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.contactlist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector7

class TotalContactsCountEmitContinuation(
    private val flowCollector: MappingFlowCollector7,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var owner: Any? = null
    var result: Any? = null
    /**
     * Holds the state number; after the resume flag, 1 becomes -2147483647 and the low bits are
     * unchanged.
     */
    var label: Int = 0
    var owner2: Any? = null
    var previousValue: Any? = null
    var pendingValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // mark the frame as resumed so the callee continues from its saved state
        label = label or Integer.MIN_VALUE
        return flowCollector.emit(null, this)
    }
}
