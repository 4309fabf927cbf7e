/*
 * Holds the suspended state of a MappingFlow2.collect call; each resume stores the outcome in
 * result, flags label and re-enters collect with this object.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

import unnamed.MappingFlow2

class ObserveShouldRequestReviewUpstreamContinuation(
    @JvmField val upstream: MappingFlow2,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * Values kept across suspensions; this class itself never reads them.
     */
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return upstream.collect(null as FlowCollector<Any?>?, this)
    }
}
