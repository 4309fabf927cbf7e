/*
 * Holds the state of AddPersonToCallSearchUseCase.onInvoke across suspensions: a phone number, its
 * value, a call session and two lists. invokeSuspend records the result, sets the sign bit of
 * label and re-enters onInvoke with null arguments and itself.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.CallSession
import unnamed.PhoneNumber
import unnamed.PhoneNumberValue

/**
 * Continuation state for [AddPersonToCallSearchUseCase.onInvoke].
 */
internal class AddPersonToCallSearchContinuation(
    @JvmField val owner: AddPersonToCallSearchUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * Declared as Any?, so it holds the whole Result wrapper as an untyped value.
     */
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var phoneNumber: PhoneNumber? = null

    @JvmField
    var phoneNumberValue: PhoneNumberValue? = null

    @JvmField
    var callSession: CallSession? = null

    @JvmField
    var spilledA: Any? = null

    @JvmField
    var spilledB: Any? = null

    @JvmField
    var spilledC: Any? = null

    /**
     * candidates and people keep two lists across a suspension, and both stay null until assigned.
     */
    @JvmField
    var candidates: List<Any?>? = null

    @JvmField
    var people: List<Any?>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
