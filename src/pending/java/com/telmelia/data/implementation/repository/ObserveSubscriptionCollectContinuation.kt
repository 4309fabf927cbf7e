/*
 * Keeps the resumption state for collect on a TransformFlow. Each resume writes the delivered
 * value into arg, flags the label, and re-enters collect on the same flow with a null collector
 * and this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.TransformFlow

class ObserveSubscriptionCollectContinuation(flow: TransformFlow, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label: Int = 0

    var arg: Any? = null

    var collector: Any? = null

    var value: Any? = null

    var item: Any? = null

    val flow: TransformFlow = flow

    public override fun invokeSuspend(arg: Result<Any?>): Any? {
        this.arg = arg.value
        // The sign bit marks the call as a resumption.
        this.label = this.label or Integer.MIN_VALUE
        return this.flow.collect(null, this)
    }
}
