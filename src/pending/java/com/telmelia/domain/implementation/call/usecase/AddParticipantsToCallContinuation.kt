/*
 * Carries the state of AddParticipantsToCallUseCase.onInvoke across suspensions: the participant
 * list, call id and request in typed slots, plus three untyped ones. invokeSuspend stores the
 * result, sets the sign bit of label and calls onInvoke again with null arguments and this object.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.CallId
import unnamed.UseCaseContext

/**
 * Continuation state for [AddParticipantsToCallUseCase.onInvoke].
 */
internal class AddParticipantsToCallContinuation(
    @JvmField val owner: AddParticipantsToCallUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    /**
     * ArrayList of untyped elements; it stays null until onInvoke stores one.
     */
    @JvmField
    var participants: ArrayList<Any?>? = null

    @JvmField
    var callId: CallId? = null

    @JvmField
    var request: UseCaseContext? = null

    @JvmField
    var spilledA: Any? = null

    @JvmField
    var spilledB: Any? = null

    @JvmField
    var spilledC: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
