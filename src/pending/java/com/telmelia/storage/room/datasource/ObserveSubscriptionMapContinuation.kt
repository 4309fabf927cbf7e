/*
 * Saves where a suspended TransformFlow.collect stopped and restarts it on resumption, storing the
 * delivered value in result and marking label first. The suppressions are what allow subclassing
 * the internal ContinuationImpl and reading Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.TransformFlow

// Holds the suspended state of TransformFlow.collect and re-enters it on resume.
@Suppress("UNCHECKED_CAST")
class ObserveSubscriptionMapContinuation(
    @JvmField val upstream: TransformFlow,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var spilled0: Any? = null
    @JvmField var spilled1: Any? = null
    @JvmField var spilled2: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // ORing in Integer.MIN_VALUE keeps the lower bits intact, so label 2 becomes -2147483646.
        label = label or Integer.MIN_VALUE
        return (upstream::collect as (Any?, Continuation<Unit?>) -> Any?)(
            null,
            this as Continuation<Unit?>
        )
    }
}
