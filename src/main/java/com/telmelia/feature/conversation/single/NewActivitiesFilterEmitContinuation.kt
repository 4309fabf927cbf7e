/*
 * Continuation for a suspended emit on collector. Each resumption stores the incoming Result,
 * flags label with the sign bit and calls emit again with a null value and this object as
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.feature.conversation.single

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class NewActivitiesFilterEmitContinuation(
    val collector: FlowCollector<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    /**
     * Stays 0 until invokeSuspend runs. After the first resumption from 0 it equals Int.MIN_VALUE.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = (label or Int.MIN_VALUE);
        // Re-enters emit with this continuation so the suspended call resumes
        @Suppress("UNCHECKED_CAST")
        return (FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?)(collector, null, this)
    }
}
