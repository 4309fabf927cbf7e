@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.IndexedMapFlow

class PreferencesSettingsMapContinuation(
    flow: IndexedMapFlow,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    public var result: Any? = null

    public var label: Int = 0

    public var spilledFirst: Any? = null

    public var spilledSecond: Any? = null

    public var spilledThird: Any? = null

    val upstream = flow

    /**
     * Setting the sign bit on label marks this frame as resumed, so collect continues from its
     * stored step.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return upstream.collect(null, (this as Continuation<Unit>))
    }
}
