/*
 * Carries a paused HandleIncomingCallUseCase.onInvoke between resumes, keeping the event, invite
 * and ringing call in fields. invokeSuspend stores the delivered result, sets the top bit of label
 * and re-enters onInvoke on owner with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.call.usecase

import call.RingingCall
import event.CallEvent
import invite.CallInvite
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Internal continuation implementation for [HandleIncomingCallUseCase].
 */
internal class HandleIncomingCallContinuation(
    @JvmField val owner: HandleIncomingCallUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var useCase: HandleIncomingCallUseCase? = null

    @JvmField var event: CallEvent? = null

    @JvmField var invite: CallInvite? = null

    @JvmField var ringingCall: RingingCall? = null

    @JvmField var result: Any? = null

    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
