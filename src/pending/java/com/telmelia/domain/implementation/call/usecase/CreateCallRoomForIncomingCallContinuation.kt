/*
 * Saves the state of CreateCallRoomForIncomingCallUseCase.onInvoke between suspensions.
 * invokeSuspend records the result, sets the sign bit of label and re-enters onInvoke with null
 * arguments and itself.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.CallSession

/**
 * Continuation state for [CreateCallRoomForIncomingCallUseCase.onInvoke].
 */
internal class CreateCallRoomForIncomingCallContinuation(
    @JvmField val owner: CreateCallRoomForIncomingCallUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var callSession: CallSession? = null

    /**
     * The six untyped slots spilledA to spilledF hold values across a suspension alongside
     * callSession.
     */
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

    @JvmField
    var spilledF: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
