/*
 * Keeps the values of a suspended downstream emit so that it can resume. On resume it records the
 * result, marks the label, and calls the collector's emit again with itself as the continuation.
 */
package com.telmelia.feature.contact.single.property.edit

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.SwitchingFlowCollector2

// Resumes the downstream emit of the filtered state flow.
private class FilterDownstreamContinuation(
    private val downstream: SwitchingFlowCollector2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var value: Any? = null
    var result: Any? = null
    var label: Int = 0
    var element: Any? = null
    var collector: Any? = null
    var predicate: Any? = null

    override fun invokeSuspend(`$result`: Any?): Any? {
        result = `$result`
        // Setting the sign bit keeps the lower bits, so a label of 1 becomes 0x80000001.
        label = label or Int.MIN_VALUE
        return downstream.emit(null, this)
    }
}
