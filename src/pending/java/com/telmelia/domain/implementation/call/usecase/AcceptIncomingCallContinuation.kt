/*
 * Saves the state of AcceptIncomingCallUseCase.onInvoke between suspensions, including the call
 * invite and request it works on. On resume, invokeSuspend records the result, flags label and
 * re-enters onInvoke with null arguments and itself.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.CallInvite2
import unnamed.UseCaseContext

/**
 * Continuation state for [AcceptIncomingCallUseCase.onInvoke].
 */
internal class AcceptIncomingCallContinuation(
    @JvmField val owner: AcceptIncomingCallUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    /**
     * Typed slot for the CallInvite2 held across a suspension; it stays null until a value is
     * stored.
     */
    @JvmField
    var callState: CallInvite2? = null

    @JvmField
    var request: UseCaseContext? = null

    @JvmField
    var spilledA: Any? = null

    @JvmField
    var spilledB: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
