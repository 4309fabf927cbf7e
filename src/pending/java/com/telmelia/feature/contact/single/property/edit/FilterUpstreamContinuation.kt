/*
 * Keeps the values of a suspended upstream collect so that it can resume. On resume it records the
 * result and marks the label.
 */
package com.telmelia.feature.contact.single.property.edit

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.OperatorDispatchFlow

// Resumes the upstream collect of the filtered state flow.
private class FilterUpstreamContinuation(
    private val upstream: OperatorDispatchFlow,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var element: Any? = null
    var collector: Any? = null
    var predicate: Any? = null

    override fun invokeSuspend(`$result`: Any?): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        // It then re-enters collect with a null collector and itself as the continuation, and
        // returns whatever collect returns.
        return upstream.collect(null, this)
    }
}
