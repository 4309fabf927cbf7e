/*
 * Resume state for AccountMapCollector.emit. It keeps the collector, the last resumed result and
 * the label, and when resumed it calls emit again on that same collector with itself as the
 * continuation. The suppression allows it to extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.alerts.data

import accountflow.AccountMapCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadCurrentAccountMapContinuation(
    private val collector: AccountMapCollector,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call as a resumption before re-entering emit
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
