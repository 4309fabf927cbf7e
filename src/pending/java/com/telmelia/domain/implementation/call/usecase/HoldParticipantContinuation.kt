/*
 * Saves the state of HoldParticipantUseCase.onInvoke between suspensions, including a call id and
 * a participant id. invokeSuspend records the result, flags label and re-enters onInvoke with null
 * arguments.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.CallId

/**
 * Continuation state for [HoldParticipantUseCase.onInvoke].
 */
internal class HoldParticipantContinuation(
    @JvmField val owner: HoldParticipantUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var callId: CallId? = null

    /**
     * Plain String slot, null until a participant id is stored.
     */
    @JvmField
    var participantId: String? = null

    @JvmField
    var spilledA: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
