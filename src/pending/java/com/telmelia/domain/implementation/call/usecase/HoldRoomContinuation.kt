/*
 * Holds the state of HoldRoomUseCaseImpl.onInvoke across suspensions: a Boolean, two Int slots and
 * five untyped ones. invokeSuspend stores the result, flags label and calls onInvoke again with
 * null arguments and itself.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [HoldRoomUseCaseImpl.onInvoke].
 */
internal class HoldRoomContinuation(
    @JvmField val owner: HoldRoomUseCaseImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * Declared as Any?, so it keeps the Result wrapper untyped.
     */
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Starts false and keeps a Boolean across a suspension.
     */
    @JvmField
    var isHeld: Boolean = false

    /**
     * spilledF and spilledG are Int slots that start at 0.
     */
    @JvmField
    var spilledF: Int = 0

    @JvmField
    var spilledG: Int = 0

    @JvmField
    var spilledA: Any? = null

    @JvmField
    var spilledB: Any? = null

    @JvmField
    var spilledC: Any? = null

    @JvmField
    var spilledD: Any? = null

    @JvmField
    var spilledE: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
